/*
 * Creates FamilyInviteCoordinator instances for Toothpick, giving each one a Lazy NavController
 * drawn from the requesting scope. No scope or singleton flag is set, so a new coordinator is
 * built on every createInstance call.
 */
package com.zalsavel.routing.myfamilyinvite;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class FamilyInviteCoordinator__Factory implements Factory<com.zalsavel.routing.myfamilyinvite.FamilyInviteCoordinator> {
  @Override
  public com.zalsavel.routing.myfamilyinvite.FamilyInviteCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController lookup is postponed until the coordinator first calls get() on this Lazy.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.myfamilyinvite.FamilyInviteCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the dependency is resolved from whichever scope made the request.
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
