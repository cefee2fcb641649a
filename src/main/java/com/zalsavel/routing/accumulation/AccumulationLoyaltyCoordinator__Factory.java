/*
 * Toothpick factory that constructs an AccumulationLoyaltyCoordinator around a lazily resolved
 * NavController from the requesting scope. Since all annotation flags are false, the result is
 * neither bound to a scope nor kept as a singleton, so each injection creates a new one.
 */
package com.zalsavel.routing.accumulation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AccumulationLoyaltyCoordinator'.
public final class AccumulationLoyaltyCoordinator__Factory implements Factory<AccumulationLoyaltyCoordinator> {

  @Override public AccumulationLoyaltyCoordinator createInstance(Scope scope) {
    // The NavController is looked up only on the coordinator's first get(), so it needs to be
    // bound by then, not at construction.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AccumulationLoyaltyCoordinator accumulationLoyaltyCoordinator = new AccumulationLoyaltyCoordinator(lazyNavController);
    return accumulationLoyaltyCoordinator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
