/*
 * Creates LocalAirBackOpenCardNavigatorImpl for Toothpick and gives it lazy access to a
 * NavController from the caller's scope. No scoping or singleton flag is set.
 */
package com.zalsavel.feature.opencard.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAirBackOpenCardNavigatorImpl__Factory implements Factory<LocalAirBackOpenCardNavigatorImpl> {
  @Override
  public LocalAirBackOpenCardNavigatorImpl createInstance(Scope scope) {
    // A Toothpick Lazy does not resolve the NavController until get() is first called. The
    // navigator can therefore be built before any NavController lookup happens.
    Lazy navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalAirBackOpenCardNavigatorImpl(navControllerLazy);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
