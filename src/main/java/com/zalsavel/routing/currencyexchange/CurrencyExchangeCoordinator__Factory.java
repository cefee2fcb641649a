/*
 * Supplies CurrencyExchangeCoordinator instances to Toothpick, giving each one a Lazy
 * NavController taken from the scope that made the request.
 */
package com.zalsavel.routing.currencyexchange;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CurrencyExchangeCoordinator__Factory implements Factory<CurrencyExchangeCoordinator> {
  @Override
  public CurrencyExchangeCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a lazy handle is stored here; the controller itself is obtained when the coordinator
    // first calls get().
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CurrencyExchangeCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // With every flag false, Toothpick treats the coordinator as unscoped and does not keep a single
  // instance.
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
