/*
 * Supplies Toothpick with InsuranceDetailsCoordinator instances, each wired to a NavController
 * that is resolved lazily from the requesting scope.
 */
package com.zalsavel.routing.insurance.details;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class InsuranceDetailsCoordinator__Factory implements Factory<InsuranceDetailsCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public InsuranceDetailsCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the Lazy wrapper is taken now; the NavController binding is looked up when the
    // coordinator first calls get().
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new InsuranceDetailsCoordinator(rootNavProvider
    );
  }

  /**
   * Every annotation flag is false, so instances are neither cached, shared nor released by any
   * scope.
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
