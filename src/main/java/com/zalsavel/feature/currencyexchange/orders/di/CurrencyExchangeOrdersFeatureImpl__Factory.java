/*
 * Toothpick factory for CurrencyExchangeOrdersFeatureImpl. Unlike the other scope factories, it
 * resolves a CurrencyExchangeOrdersScope rather than a raw Scope. Because every flag is false,
 * Toothpick builds a fresh instance whenever no other binding caches one.
 */
package com.zalsavel.feature.currencyexchange.orders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersFeatureImpl__Factory implements Factory<CurrencyExchangeOrdersFeatureImpl> {
  @Override
  public CurrencyExchangeOrdersFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CurrencyExchangeOrdersScope dependency is resolved through the requesting scope, which
    // may in turn use CurrencyExchangeOrdersScope__Factory to build it.
    CurrencyExchangeOrdersFeatureImpl currencyExchangeOrdersFeatureImpl = new CurrencyExchangeOrdersFeatureImpl(targetScope.getInstance(CurrencyExchangeOrdersScope.class));
    return currencyExchangeOrdersFeatureImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // The requesting scope is returned as the target, so resolution happens there.
      return scope;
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
}
