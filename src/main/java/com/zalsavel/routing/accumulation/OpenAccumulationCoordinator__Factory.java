/*
 * Toothpick factory that creates an OpenAccumulationCoordinator and hands it a lazy NavController
 * handle from the scope it was asked from. All annotation flags return false, so the coordinator
 * is unscoped and a new instance is built per request.
 */
package com.zalsavel.routing.accumulation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'OpenAccumulationCoordinator'.
public final class OpenAccumulationCoordinator__Factory implements Factory<OpenAccumulationCoordinator> {

  @Override public OpenAccumulationCoordinator createInstance(Scope scope) {
    // Resolution of NavController is deferred until the coordinator first calls get() on this
    // handle.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    OpenAccumulationCoordinator openAccumulationCoordinator = new OpenAccumulationCoordinator(lazyNavController);
    return openAccumulationCoordinator;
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
