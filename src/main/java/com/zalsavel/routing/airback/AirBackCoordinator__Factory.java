/*
 * Toothpick factory that builds an AirBackCoordinator around a lazily resolved NavController from
 * the requesting scope. All annotation flags are false, so each request yields a fresh, unscoped
 * coordinator.
 */
package com.zalsavel.routing.airback;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AirBackCoordinator'.
public final class AirBackCoordinator__Factory implements Factory<AirBackCoordinator> {

  @Override public AirBackCoordinator createInstance(Scope scope) {
    // NavController is resolved only when the coordinator first calls get(), not when this factory
    // runs.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AirBackCoordinator airBackCoordinator = new AirBackCoordinator(lazyNavController);
    return airBackCoordinator;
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
