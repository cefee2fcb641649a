/*
 * Builds a MetalFinalCoordinator for Toothpick by passing it a Lazy NavController from the
 * requesting scope. Since no scope or singleton flag is set, each createInstance call constructs a
 * separate coordinator.
 */
package com.zalsavel.routing.metalaccount;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MetalFinalCoordinator__Factory implements Factory<com.zalsavel.routing.metalaccount.MetalFinalCoordinator> {
  @Override
  public com.zalsavel.routing.metalaccount.MetalFinalCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController lookup is deferred until the coordinator first calls get() on this Lazy.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.metalaccount.MetalFinalCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned as given, so resolution happens in whichever scope asked for the
    // coordinator.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
