/*
 * Toothpick factory that creates an AppUpdateCoordinator with a lazy NavController handle taken
 * from the scope it was requested in. Every annotation flag is false, so the coordinator is
 * unscoped and each request builds a new one.
 */
package com.zalsavel.routing.appupdate;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AppUpdateCoordinator'.
public final class AppUpdateCoordinator__Factory implements Factory<AppUpdateCoordinator> {

  @Override public AppUpdateCoordinator createInstance(Scope scope) {
    // getLazy delays resolving NavController until the coordinator first calls get(), so
    // constructing the coordinator does not need it yet.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AppUpdateCoordinator appUpdateCoordinator = new AppUpdateCoordinator(lazyNavController);
    return appUpdateCoordinator;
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
