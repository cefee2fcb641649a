/*
 * Builds MoneyOperationResultApiProvider objects for the Toothpick injector by resolving an
 * ApiFactory from the requesting scope and passing it to the constructor. Every annotation flag
 * below reports false, so the injector neither caches the provider nor ties it to one scope.
 */
package com.zalsavel.feature.moneyoperations.result.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultApiProvider__Factory implements Factory<MoneyOperationResultApiProvider> {
  @Override
  public MoneyOperationResultApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through targetScope, which getTargetScope makes the caller's own scope, so
    // whichever ApiFactory that scope chain holds is the one used.
    ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new MoneyOperationResultApiProvider(param1);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
