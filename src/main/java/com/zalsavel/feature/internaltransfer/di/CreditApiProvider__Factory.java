/*
 * Creates a CreditApiProvider from the ApiFactory found in the caller's Toothpick scope, using
 * that scope unchanged as the target. Every annotation flag is false, so the provider is unscoped
 * and each request through this factory gets a new provider built around the scope's ApiFactory.
 */
package com.zalsavel.feature.internaltransfer.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public CreditApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    CreditApiProvider creditApiProvider = new CreditApiProvider(apiFactory);
    return creditApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick does not retain the provider in any scope.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
