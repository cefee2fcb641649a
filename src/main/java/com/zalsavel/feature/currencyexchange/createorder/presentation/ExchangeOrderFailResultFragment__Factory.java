/*
 * Gives Toothpick new ExchangeOrderFailResultFragment instances, each holding the
 * CurrencyExchangeOrdersNavigator resolved from the requesting scope.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation;

import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ExchangeOrderFailResultFragment__Factory implements Factory<ExchangeOrderFailResultFragment> {
  @Override public ExchangeOrderFailResultFragment createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // The navigator type lives in the app package, so this lookup usually succeeds through a
    // parent scope; without a binding there, the fragment cannot be created.
    CurrencyExchangeOrdersNavigator currencyExchangeOrdersNavigator = (CurrencyExchangeOrdersNavigator) scope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator.class);
    return new ExchangeOrderFailResultFragment(currencyExchangeOrdersNavigator);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All five flags are false, so there is no caching: each request yields a new fragment.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
