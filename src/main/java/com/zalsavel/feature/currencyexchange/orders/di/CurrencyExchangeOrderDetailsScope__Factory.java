/*
 * Toothpick factory for CurrencyExchangeOrderDetailsScope. It constructs a new object with the
 * Scope instance resolved from the requesting scope. All annotation checks report false, so
 * Toothpick applies no singleton, releasable or scope-annotation handling.
 */
package com.zalsavel.feature.currencyexchange.orders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrderDetailsScope__Factory implements Factory<CurrencyExchangeOrderDetailsScope> {
  @Override
  public CurrencyExchangeOrderDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope argument comes from the target scope, which getTargetScope makes the incoming one.
    CurrencyExchangeOrderDetailsScope currencyExchangeOrderDetailsScope = new CurrencyExchangeOrderDetailsScope(targetScope.getInstance(Scope.class));
    return currencyExchangeOrderDetailsScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // No scope annotation, so the requesting scope itself serves as the target.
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
