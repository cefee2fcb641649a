/*
 * Creates MoneyOperationResultApiProvider for Toothpick by resolving an ApiFactory from the
 * requesting scope and handing it to the constructor; every annotation flag is false, so no scope
 * or singleton behavior is declared.
 */
package com.zalsavel.feature.moneyoperations.refinace.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultApiProvider__Factory implements Factory<MoneyOperationResultApiProvider> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public MoneyOperationResultApiProvider createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the ApiFactory comes from the injecting scope
    // or one of its parents.
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new MoneyOperationResultApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
