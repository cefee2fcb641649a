/*
 * Supplies Toothpick with MetalAccountCoordinator instances. The only dependency, a NavController,
 * is handed over as a Lazy taken from the caller's scope. Every flag is false, so a new
 * coordinator comes back on each request.
 */
package com.zalsavel.routing.metalaccount;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MetalAccountCoordinator__Factory implements Factory<com.zalsavel.routing.metalaccount.MetalAccountCoordinator> {
  @Override
  public com.zalsavel.routing.metalaccount.MetalAccountCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy handle resolves the NavController on its first get() call rather than here.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.metalaccount.MetalAccountCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Like the other flags, false marks an ordinary unscoped binding that Toothpick does not
    // cache.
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
