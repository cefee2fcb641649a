/*
 * Constructs StateEmployeeCoordinator for Toothpick, giving it a NavController handle that
 * resolves lazily against the requesting scope.
 */
package com.zalsavel.routing.stateemployee;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class StateEmployeeCoordinator__Factory implements Factory<com.zalsavel.routing.stateemployee.StateEmployeeCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.stateemployee.StateEmployeeCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy is bound to targetScope, so its first get searches this scope and its parents for
    // NavController.
    return new com.zalsavel.routing.stateemployee.StateEmployeeCoordinator(targetScope.getLazy(NavController.class));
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
   * Neither singleton flag is set, so each call to createInstance yields a distinct coordinator,
   * and holding onto one is up to the caller.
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
