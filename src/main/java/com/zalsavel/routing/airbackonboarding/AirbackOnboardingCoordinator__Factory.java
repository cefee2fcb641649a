/*
 * Toothpick factory that creates an AirbackOnboardingCoordinator and gives it a lazy NavController
 * handle from the same scope. With every annotation flag false, Toothpick treats the coordinator
 * as unscoped and not a singleton, so each injection builds a new one.
 */
package com.zalsavel.routing.airbackonboarding;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AirbackOnboardingCoordinator'.
public final class AirbackOnboardingCoordinator__Factory implements Factory<AirbackOnboardingCoordinator> {

  @Override public AirbackOnboardingCoordinator createInstance(Scope scope) {
    // The lazy handle defers the NavController lookup to the coordinator's first get(), so the
    // coordinator can be constructed before that.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AirbackOnboardingCoordinator airbackOnboardingCoordinator = new AirbackOnboardingCoordinator(lazyNavController);
    return airbackOnboardingCoordinator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
