/*
 * Provides Toothpick with FineLocationCoordinator instances, each given a lazily resolved
 * NavController from the requesting scope.
 */
package com.zalsavel.routing.finelocation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class FineLocationCoordinator__Factory implements Factory<FineLocationCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public FineLocationCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The controller lookup is deferred to the first get(), so building the coordinator never
    // needs a NavController to be present yet.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new FineLocationCoordinator(rootNavProvider
    );
  }

  /**
   * Every flag is false, so no instance is kept or shared; each injection creates a new
   * coordinator.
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
