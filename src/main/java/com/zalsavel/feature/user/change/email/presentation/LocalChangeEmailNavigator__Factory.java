/*
 * Supplies LocalChangeEmailNavigator objects to Toothpick, giving the constructor a Lazy wrapper
 * for NavController instead of the controller itself.
 */
package com.zalsavel.feature.user.change.email.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalChangeEmailNavigator__Factory implements Factory<LocalChangeEmailNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalChangeEmailNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until get is first called on the wrapper, so building
    // the navigator does not need a NavController to be available yet.
    Lazy navController = targetScope.getLazy(NavController.class);
    return new LocalChangeEmailNavigator(navController);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
