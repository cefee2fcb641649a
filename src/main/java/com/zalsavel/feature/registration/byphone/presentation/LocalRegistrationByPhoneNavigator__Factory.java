/*
 * Constructs LocalRegistrationByPhoneNavigator with a Lazy wrapper around NavController instead of
 * the controller itself. The wrapper is taken from the scope passed to createInstance. All flag
 * methods return false, so no scoping or singleton rule applies to the navigator.
 */
package com.zalsavel.feature.registration.byphone.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalRegistrationByPhoneNavigator__Factory implements Factory<LocalRegistrationByPhoneNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalRegistrationByPhoneNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy puts off the NavController lookup until the first get call, so the navigator can be
    // built before a NavController is available.
    Lazy<NavController> localNavController = targetScope.getLazy(NavController.class);
    return new LocalRegistrationByPhoneNavigator(localNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
