/*
 * Toothpick factory that creates an AccumulationCoordinator, giving it a lazy NavController handle
 * from the scope it was requested in. With every annotation flag false, Toothpick caches nothing
 * and each request builds a fresh coordinator.
 */
package com.zalsavel.routing.accumulation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AccumulationCoordinator'.
public final class AccumulationCoordinator__Factory implements Factory<AccumulationCoordinator> {

  @Override public AccumulationCoordinator createInstance(Scope scope) {
    // Using getLazy means NavController is resolved when the coordinator first calls get(), not
    // when the coordinator is constructed.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AccumulationCoordinator accumulationCoordinator = new AccumulationCoordinator(lazyNavController);
    return accumulationCoordinator;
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
