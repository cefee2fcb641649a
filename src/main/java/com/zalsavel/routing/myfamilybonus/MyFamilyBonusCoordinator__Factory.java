/*
 * Supplies Toothpick with MyFamilyBonusCoordinator objects. createInstance takes a Lazy
 * NavController from the caller's scope and passes it to the constructor. Because every flag is
 * false, Toothpick stores none of them and returns a fresh instance on each request.
 */
package com.zalsavel.routing.myfamilybonus;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MyFamilyBonusCoordinator__Factory implements Factory<com.zalsavel.routing.myfamilybonus.MyFamilyBonusCoordinator> {
  @Override
  public com.zalsavel.routing.myfamilybonus.MyFamilyBonusCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a handle is obtained here; the NavController itself is resolved when the coordinator
    // first calls get().
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.myfamilybonus.MyFamilyBonusCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Without the releasable flag, there is no cached instance for Toothpick to release.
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
