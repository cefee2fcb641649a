/*
 * Builds a MyFamilyMemberProfileCoordinator for Toothpick. createInstance resolves the target
 * scope, which is simply the caller's scope, and passes a Lazy NavController from it to the
 * constructor. All flags are false, so Toothpick caches no instance.
 */
package com.zalsavel.routing.myfamilymemberprofile;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MyFamilyMemberProfileCoordinator__Factory implements Factory<com.zalsavel.routing.myfamilymemberprofile.MyFamilyMemberProfileCoordinator> {
  @Override
  public com.zalsavel.routing.myfamilymemberprofile.MyFamilyMemberProfileCoordinator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a handle without looking up the NavController, which happens on the
    // coordinator's first get() call.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.myfamilymemberprofile.MyFamilyMemberProfileCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False, like every flag here, leaves this as a plain binding that yields a new object per
    // request.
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
