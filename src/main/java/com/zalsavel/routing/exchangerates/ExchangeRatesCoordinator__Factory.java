/*
 * Lets Toothpick create ExchangeRatesCoordinator instances, each holding a lazy NavController
 * reference resolved from the scope that asked for it.
 */
package com.zalsavel.routing.exchangerates;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class ExchangeRatesCoordinator__Factory implements Factory<ExchangeRatesCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public ExchangeRatesCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution of the NavController waits until the coordinator first calls get(), so its
    // binding may be installed after this factory runs.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new ExchangeRatesCoordinator(rootNavProvider
    );
  }

  /**
   * False for every annotation flag means a fresh coordinator per injection, with no caching or
   * release handling.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
