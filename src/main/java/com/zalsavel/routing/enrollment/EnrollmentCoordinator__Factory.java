/*
 * Gives the Toothpick injector a way to construct EnrollmentCoordinator, whose only dependency is
 * a NavController fetched lazily from the requesting scope.
 */
package com.zalsavel.routing.enrollment;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class EnrollmentCoordinator__Factory implements Factory<EnrollmentCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public EnrollmentCoordinator createInstance(Scope scope) {
    // The target scope is the caller's own scope, so lookups below go to it directly.
    Scope targetScope = getTargetScope(scope);
    // The NavController behind this Lazy is resolved on the first get() call.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new EnrollmentCoordinator(rootNavProvider
    );
  }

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
