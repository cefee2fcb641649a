/*
 * Creates a UserEmailLocalNavigatorImpl and hands it a Lazy wrapper rather than a NavController.
 * The annotation flags are all false, so each request yields a new navigator.
 */
package com.zalsavel.feature.useremail.edit.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class UserEmailLocalNavigatorImpl__Factory implements Factory<UserEmailLocalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEmailLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the lookup until the navigator first calls get(), so the navigator can be
    // built before any NavController is bound, provided one exists by that first call.
    Lazy<androidx.navigation.NavController> navControllerLazy = targetScope.getLazy(androidx.navigation.NavController.class);
    return new UserEmailLocalNavigatorImpl(navControllerLazy);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The deferred lookup will run against this same scope.
    return scope;
  }
}
