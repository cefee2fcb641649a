/*
 * Builds a MetalOperationsCoordinator for Toothpick from two dependencies drawn from the caller's
 * scope: a Lazy NavController and a Features instance. All flags below are false, so nothing is
 * kept in the scope and each createInstance call returns a fresh coordinator.
 */
package com.zalsavel.routing.metal;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MetalOperationsCoordinator__Factory implements Factory<com.zalsavel.routing.metal.MetalOperationsCoordinator> {
  @Override
  public com.zalsavel.routing.metal.MetalOperationsCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Wrapping the NavController in Lazy postpones its lookup until the coordinator first uses it.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    // Unlike the NavController, Features is resolved right away with getInstance, before the
    // coordinator is constructed.
    com.zalsavel.featuretoggle.Features features1 = targetScope.getInstance(com.zalsavel.featuretoggle.Features.class);
    return new com.zalsavel.routing.metal.MetalOperationsCoordinator(navControllerLazy0, features1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
