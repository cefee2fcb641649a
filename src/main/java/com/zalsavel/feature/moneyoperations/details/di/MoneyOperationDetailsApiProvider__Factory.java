/*
 * Builds MoneyOperationDetailsApiProvider for Toothpick by resolving an ApiFactory from the
 * requesting scope and handing it to the constructor. The flag methods report no scope, singleton
 * or releasable annotations, so this factory pins the instance to no particular scope.
 */
package com.zalsavel.feature.moneyoperations.details.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsApiProvider__Factory implements Factory<MoneyOperationDetailsApiProvider> {
  @Override
  public MoneyOperationDetailsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // An ApiFactory binding has to be reachable from the requesting scope or one of its parents.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new MoneyOperationDetailsApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
