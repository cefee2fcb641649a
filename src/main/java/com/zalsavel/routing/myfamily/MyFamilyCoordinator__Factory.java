/*
 * Builds a MyFamilyCoordinator for Toothpick by passing it a Lazy NavController taken from the
 * requesting scope. All flags return false, so every createInstance call yields a separate
 * coordinator that is not cached.
 */
package com.zalsavel.routing.myfamily;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MyFamilyCoordinator__Factory implements Factory<com.zalsavel.routing.myfamily.MyFamilyCoordinator> {
  @Override
  public com.zalsavel.routing.myfamily.MyFamilyCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution of the NavController waits until the coordinator first calls get() on this Lazy.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.myfamily.MyFamilyCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependency is looked up in the scope the caller provided.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
