/*
 * Creates LocalCurrencyExchangeOrdersNavigatorImpl for Toothpick, passing it a lazily resolved
 * NavController and two app-level navigators fetched from the requesting scope. Because the
 * NavController arrives as a Toothpick Lazy, it is looked up only when the navigator first calls
 * get on it, not during construction. The scope is used as given, and every annotation flag is
 * false.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCurrencyExchangeOrdersNavigatorImpl__Factory implements Factory<LocalCurrencyExchangeOrdersNavigatorImpl> {
  @Override
  public LocalCurrencyExchangeOrdersNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the first get call, after which Toothpick
    // returns the same object; construction therefore succeeds even if NavController cannot yet be
    // resolved from this scope.
    Lazy<androidx.navigation.NavController> navController = targetScope.getLazy(androidx.navigation.NavController.class);
    // Unlike NavController, both navigators are resolved eagerly here, so a missing binding for
    // either throws now.
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator currencyExchangeCreateOrderNavigator = targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator.class);
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator currencyExchangeOrdersNavigator = targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator.class);
    // Argument order matches the constructor: lazy NavController, create-order navigator, orders
    // navigator.
    return new LocalCurrencyExchangeOrdersNavigatorImpl(navController, currencyExchangeCreateOrderNavigator, currencyExchangeOrdersNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so the navigator gets no singleton or releasable handling from this factory.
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
