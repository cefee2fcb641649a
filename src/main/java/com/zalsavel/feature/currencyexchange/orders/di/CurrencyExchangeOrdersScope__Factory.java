/*
 * Toothpick factory for CurrencyExchangeOrdersScope. It constructs the object from the Scope
 * instance resolved in the requesting scope. All annotation flags are false, so Toothpick adds no
 * singleton, releasable or scope-annotation handling.
 */
package com.zalsavel.feature.currencyexchange.orders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersScope__Factory implements Factory<CurrencyExchangeOrdersScope> {
  @Override
  public CurrencyExchangeOrdersScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope argument is taken from the target scope, which is the incoming one.
    CurrencyExchangeOrdersScope currencyExchangeOrdersScope = new CurrencyExchangeOrdersScope(targetScope.getInstance(Scope.class));
    return currencyExchangeOrdersScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Without a scope annotation the requesting scope acts as the target.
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
