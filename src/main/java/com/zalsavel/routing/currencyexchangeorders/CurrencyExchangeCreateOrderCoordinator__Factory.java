/*
 * Creates CurrencyExchangeCreateOrderCoordinator objects for Toothpick; createInstance resolves
 * the scope first, then requests a Lazy NavController from it and passes that to the constructor.
 */
package com.zalsavel.routing.currencyexchangeorders;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CurrencyExchangeCreateOrderCoordinator__Factory implements Factory<CurrencyExchangeCreateOrderCoordinator> {
  @Override
  public CurrencyExchangeCreateOrderCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy lets the coordinator exist before the NavController is resolved; the lookup waits until
    // its first get().
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CurrencyExchangeCreateOrderCoordinator(lazyNavController);
  }

  // Returning the argument means lookups stay in the requesting scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
