/*
 * Supplies LocalCurrencyExchangeOrderDetailsNavigatorImpl to Toothpick with its one dependency,
 * the app-level create-order navigator taken from the requesting scope. The scope passes through
 * unchanged and every annotation flag is false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCurrencyExchangeOrderDetailsNavigatorImpl__Factory implements Factory<LocalCurrencyExchangeOrderDetailsNavigatorImpl> {
  @Override
  public LocalCurrencyExchangeOrderDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved eagerly, and the only navigator this class takes, unlike the active-orders
    // navigator, which also takes a lazy NavController and an orders navigator; a missing binding
    // throws here.
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator currencyExchangeCreateOrderNavigator = targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator.class);
    return new LocalCurrencyExchangeOrderDetailsNavigatorImpl(currencyExchangeCreateOrderNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag set: the result gets no singleton, releasable or scope handling from this factory.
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
