/*
 * Creates LocalCardLimitsNavigatorImpl for Toothpick, giving it a lazy handle to the NavController
 * instead of the controller itself.
 */
package com.zalsavel.feature.cardlimits.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardLimitsNavigatorImpl__Factory implements Factory<LocalCardLimitsNavigatorImpl> {
  @Override
  public LocalCardLimitsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the navigator first calls get() on the handle.
    // This lets the navigator be built before a controller is bound in the scope.
    LocalCardLimitsNavigatorImpl localCardLimitsNavigatorImpl = new LocalCardLimitsNavigatorImpl(targetScope.getLazy(NavController.class));
    return localCardLimitsNavigatorImpl;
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
}
