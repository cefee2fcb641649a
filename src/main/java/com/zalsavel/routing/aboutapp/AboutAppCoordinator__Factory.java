/*
 * Toothpick factory that builds an AboutAppCoordinator around a lazy NavController handle taken
 * from the requesting scope. All annotation flags are false, so each request yields a new
 * coordinator.
 */
package com.zalsavel.routing.aboutapp;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AboutAppCoordinator'.
public final class AboutAppCoordinator__Factory implements Factory<AboutAppCoordinator> {

  @Override public AboutAppCoordinator createInstance(Scope scope) {
    // Lazy defers resolving NavController until the coordinator first calls get(), so building the
    // coordinator does not itself need a NavController.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AboutAppCoordinator aboutAppCoordinator = new AboutAppCoordinator(lazyNavController);
    return aboutAppCoordinator;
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
