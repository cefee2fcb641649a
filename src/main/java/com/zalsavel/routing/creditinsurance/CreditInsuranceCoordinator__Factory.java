/*
 * Builds CreditInsuranceCoordinator objects; the only dependency, a NavController, is requested as
 * a Lazy so the coordinator can be created before that controller is looked up.
 */
package com.zalsavel.routing.creditinsurance;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreditInsuranceCoordinator__Factory implements Factory<CreditInsuranceCoordinator> {
  @Override
  public CreditInsuranceCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CreditInsuranceCoordinator(lazyNavController);
  }

  // Identity mapping: dependencies resolve in the caller's own scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // This and the four flags below all return false, so Toothpick applies no scope binding,
  // releasable handling or singleton reuse.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
