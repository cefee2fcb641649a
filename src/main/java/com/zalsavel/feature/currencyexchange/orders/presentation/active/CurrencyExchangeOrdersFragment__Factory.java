/*
 * Creates CurrencyExchangeOrdersFragment for Toothpick by looking up a CurrencyExchangeOrdersScope
 * object in the requesting scope and handing it to the fragment's constructor. The scope passed in
 * is used directly, and all annotation flags are false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersFragment__Factory implements Factory<CurrencyExchangeOrdersFragment> {
  @Override
  public CurrencyExchangeOrdersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives a CurrencyExchangeOrdersScope as an ordinary dependency, so that type
    // must be resolvable from the caller's scope or this lookup throws and no fragment is made.
    com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersScope currencyExchangeOrdersScope = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersScope.class);
    return new CurrencyExchangeOrdersFragment(currencyExchangeOrdersScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so the fragment gets no singleton or releasable handling from this factory.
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
