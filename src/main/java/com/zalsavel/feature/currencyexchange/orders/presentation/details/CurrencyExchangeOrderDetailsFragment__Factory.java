/*
 * Produces CurrencyExchangeOrderDetailsFragment for Toothpick by fetching a
 * CurrencyExchangeOrderDetailsScope object from the requesting scope and passing it to the
 * constructor. The target scope is the caller's own, and all annotation flags are false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrderDetailsFragment__Factory implements Factory<CurrencyExchangeOrderDetailsFragment> {
  @Override
  public CurrencyExchangeOrderDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The details fragment takes a CurrencyExchangeOrderDetailsScope object as a constructor
    // dependency; if the scope cannot resolve that type, this lookup throws and no fragment is
    // created.
    com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrderDetailsScope currencyExchangeOrderDetailsScope = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrderDetailsScope.class);
    return new CurrencyExchangeOrderDetailsFragment(currencyExchangeOrderDetailsScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick applies no singleton, releasable or scope handling to the
   * fragment.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
