/*
 * Builds a DesignKitDemoCoordinator for the Toothpick injector and hands it a lazy handle to the
 * NavController bound in the requesting scope.
 */
package com.zalsavel.routing.designkitdemo;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class DesignKitDemoCoordinator__Factory implements Factory<DesignKitDemoCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public DesignKitDemoCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy defers the NavController lookup until the coordinator first calls get(), so the
    // controller need not exist yet when the coordinator is built.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new DesignKitDemoCoordinator(rootNavProvider
    );
  }

  /**
   * With every flag false, Toothpick builds a new coordinator on each request instead of caching
   * one in a scope.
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

  /**
   * Returning the given scope unchanged means the NavController is resolved from whichever scope
   * asked for the coordinator.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
