/*
 * Creates a CurrencyExchangeFinishedOrdersFragment for Toothpick by resolving a
 * CurrencyExchangeFinishedOrdersScope from the supplied scope and passing it as the fragment's
 * only constructor argument.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeFinishedOrdersFragment__Factory implements Factory<CurrencyExchangeFinishedOrdersFragment> {
  @Override
  public CurrencyExchangeFinishedOrdersFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the scope dependency comes from exactly
    // the scope the request was made on.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeFinishedOrdersScope param1 = (com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeFinishedOrdersScope)targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeFinishedOrdersScope.class);
    return new CurrencyExchangeFinishedOrdersFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each flag is false, so the fragment is not treated as a singleton or bound to a scope, and a
    // new one is built per request.
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
