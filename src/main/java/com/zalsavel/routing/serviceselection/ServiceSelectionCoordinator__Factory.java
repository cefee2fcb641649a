/*
 * Toothpick factory for ServiceSelectionCoordinator: each call constructs one coordinator that
 * holds a lazily resolved NavController from the given scope.
 */
package com.zalsavel.routing.serviceselection;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSelectionCoordinator__Factory implements Factory<com.zalsavel.routing.serviceselection.ServiceSelectionCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.serviceselection.ServiceSelectionCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Passing a Lazy instead of calling getInstance means building the coordinator never forces
    // NavController resolution, so construction does not fail if NavController cannot yet be
    // resolved.
    return new com.zalsavel.routing.serviceselection.ServiceSelectionCoordinator(targetScope.getLazy(NavController.class));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * There is no singleton marking, so two injections of this coordinator receive two separate
   * objects.
   */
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
