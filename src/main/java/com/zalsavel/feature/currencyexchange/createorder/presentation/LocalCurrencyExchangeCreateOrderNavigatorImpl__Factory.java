/*
 * Builds LocalCurrencyExchangeCreateOrderNavigatorImpl for Toothpick from two navigators in the
 * requesting scope, one for accumulation screens and one for currency exchange orders.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation;

import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalCurrencyExchangeCreateOrderNavigatorImpl__Factory implements Factory<LocalCurrencyExchangeCreateOrderNavigatorImpl> {
  @Override public LocalCurrencyExchangeCreateOrderNavigatorImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // Unlike the other lookups here, these use simple class names, which resolve to the same types
    // through the imports.
    OpenAccumulationNavigator openAccumulationNavigator = (OpenAccumulationNavigator) scope.getInstance(OpenAccumulationNavigator.class);
    // The local name orderExchangeNavigator holds the CurrencyExchangeOrdersNavigator; its
    // position as the second constructor argument is what matters.
    CurrencyExchangeOrdersNavigator orderExchangeNavigator = (CurrencyExchangeOrdersNavigator) scope.getInstance(CurrencyExchangeOrdersNavigator.class);
    return new LocalCurrencyExchangeCreateOrderNavigatorImpl(openAccumulationNavigator, orderExchangeNavigator);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Because no flag is set, every injection of this navigator makes a new object rather than
   * sharing one.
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
