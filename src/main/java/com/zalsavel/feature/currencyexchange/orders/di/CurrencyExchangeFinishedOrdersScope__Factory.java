/*
 * Toothpick factory that builds a CurrencyExchangeFinishedOrdersScope, passing it the Scope
 * instance resolved from the scope Toothpick hands in. Every annotation flag returns false, so
 * Toothpick treats the class as neither singleton, releasable nor bound to a scope annotation.
 */
package com.zalsavel.feature.currencyexchange.orders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeFinishedOrdersScope__Factory implements Factory<CurrencyExchangeFinishedOrdersScope> {
  @Override
  public CurrencyExchangeFinishedOrdersScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor dependency is looked up in the target scope; here that is the scope passed
    // in.
    CurrencyExchangeFinishedOrdersScope currencyExchangeFinishedOrdersScope = new CurrencyExchangeFinishedOrdersScope(targetScope.getInstance(Scope.class));
    return currencyExchangeFinishedOrdersScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Returning the caller's scope unchanged means construction uses whichever scope requested
      // the instance.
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
