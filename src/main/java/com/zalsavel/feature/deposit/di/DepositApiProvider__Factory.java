/*
 * Creates a DepositApiProvider for Toothpick by fetching an ApiFactory from the requesting scope
 * and passing it to the constructor. All five annotation checks return false and getTargetScope
 * returns its argument, so the provider is resolved from the scope it is requested from, with no
 * singleton or releasable marking.
 */
package com.zalsavel.feature.deposit.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositApiProvider__Factory implements Factory<DepositApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public DepositApiProvider createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    ApiFactory param0 = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    return new DepositApiProvider(param0);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
