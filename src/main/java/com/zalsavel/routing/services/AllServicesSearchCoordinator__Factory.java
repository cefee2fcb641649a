/*
 * Supplies Toothpick with a new AllServicesSearchCoordinator on each request, wired to a
 * NavController that it resolves lazily from the requesting scope.
 */
package com.zalsavel.routing.services;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class AllServicesSearchCoordinator__Factory implements Factory<com.zalsavel.routing.services.AllServicesSearchCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.services.AllServicesSearchCoordinator createInstance(Scope scope) {
    // getTargetScope returns its argument, so the dependency is looked up in the same scope that
    // asked for the coordinator.
    Scope targetScope = getTargetScope(scope);
    return new com.zalsavel.routing.services.AllServicesSearchCoordinator(targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope or singleton marks are reported, so the coordinator is unscoped and never shared
   * between injections.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
