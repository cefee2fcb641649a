/*
 * Builds OpenDepositApiProvider objects for Toothpick, constructing each with an ApiFactory
 * resolved from the scope passed to createInstance. The factory caches nothing. Because
 * getTargetScope returns its argument, the ApiFactory comes from whatever binding is visible in
 * the requesting scope.
 */
package com.zalsavel.feature.opendeposit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OpenDepositApiProvider__Factory implements Factory<com.zalsavel.feature.opendeposit.di.OpenDepositApiProvider> {
  @Override
  public com.zalsavel.feature.opendeposit.di.OpenDepositApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new com.zalsavel.feature.opendeposit.di.OpenDepositApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no ProvidesSingleton marker is present, so Toothpick is not told to reuse what
   * this class provides.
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
