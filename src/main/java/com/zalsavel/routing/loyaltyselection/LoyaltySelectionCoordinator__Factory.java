/*
 * Builds a LoyaltySelectionCoordinator for Toothpick. createInstance takes a Lazy NavController
 * from the caller's scope and passes it to the constructor. Every annotation flag returns false,
 * so no instance is cached and each request yields a new coordinator.
 */
package com.zalsavel.routing.loyaltyselection;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LoyaltySelectionCoordinator__Factory implements Factory<com.zalsavel.routing.loyaltyselection.LoyaltySelectionCoordinator> {
  @Override
  public com.zalsavel.routing.loyaltyselection.LoyaltySelectionCoordinator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy only returns a handle; the NavController is looked up when the coordinator first
    // calls get() on it.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.loyaltyselection.LoyaltySelectionCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the dependency lookups above run against the scope the caller
    // passed in.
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
