/*
 * Builds a LocalAirbackOnboardingNavigatorImpl for Toothpick from a NavController and an
 * AirBackNavigator taken from the requesting scope. The NavController is requested lazily, while
 * the AirBackNavigator is resolved at once. No scoping flag is set, so each request makes a new
 * navigator.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding;

import androidx.navigation.NavController;

import com.zalsavel.app.airback.AirBackNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAirbackOnboardingNavigatorImpl__Factory implements Factory<LocalAirbackOnboardingNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalAirbackOnboardingNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a wrapper that resolves NavController only when its get() is first called,
    // so the binding need only exist by the time the navigator uses it, not when the navigator is
    // built.
    Lazy<NavController> navController = (Lazy<NavController>) targetScope.getLazy(NavController.class);
    AirBackNavigator airbackNavigator = (AirBackNavigator) targetScope.getInstance(AirBackNavigator.class);
    return new LocalAirbackOnboardingNavigatorImpl(navController
        , airbackNavigator);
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
