/*
 * Toothpick factory that builds a CurrencyExchangeOrdersCoordinator around a NavController
 * obtained lazily from the requesting scope.
 */
package com.zalsavel.routing.currencyexchangeorders;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CurrencyExchangeOrdersCoordinator__Factory implements Factory<CurrencyExchangeOrdersCoordinator> {
  @Override
  public CurrencyExchangeOrdersCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a handle at once; the NavController is looked up on the first get() and the
    // same object is returned afterwards.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CurrencyExchangeOrdersCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False flags throughout: the coordinator is not attached to a scope or cached as a singleton.
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
