/*
 * Builds a LocalCurrencyExchangeFinishedOrdersNavigatorImpl for Toothpick by resolving a
 * CurrencyExchangeOrdersNavigator from the given scope and passing it to the constructor.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalCurrencyExchangeFinishedOrdersNavigatorImpl__Factory implements Factory<LocalCurrencyExchangeFinishedOrdersNavigatorImpl> {
  @Override
  public LocalCurrencyExchangeFinishedOrdersNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This navigator type lives in the app package rather than the feature package, yet it is
    // still resolved through the scope passed in, so that scope or a parent needs a binding for
    // it.
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator param1 = (com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator)targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator.class);
    return new LocalCurrencyExchangeFinishedOrdersNavigatorImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so each request produces a new navigator instance.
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
