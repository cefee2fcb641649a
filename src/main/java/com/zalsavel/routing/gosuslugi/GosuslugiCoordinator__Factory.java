/*
 * Builds GosuslugiCoordinator for the Toothpick injector, passing a Lazy NavController drawn from
 * the scope that requested the coordinator.
 */
package com.zalsavel.routing.gosuslugi;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class GosuslugiCoordinator__Factory implements Factory<GosuslugiCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public GosuslugiCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy means the NavController is looked up only when the coordinator first needs it, not
    // here.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new GosuslugiCoordinator(rootNavProvider
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope flag set, repeated requests yield separate coordinators rather than
   * one shared instance.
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
