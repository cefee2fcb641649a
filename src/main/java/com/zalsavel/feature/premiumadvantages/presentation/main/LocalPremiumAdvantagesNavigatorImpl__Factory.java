/*
 * Builds LocalPremiumAdvantagesNavigatorImpl for the Toothpick injector from the activity, two
 * navigators and a deferred NavController, all resolved through the requesting scope. Apart from
 * the lazy handle, every dependency is resolved at once. The factory sets no scope or singleton
 * flag, so each request produces a new navigator.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.airback.AirBackNavigator;
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalPremiumAdvantagesNavigatorImpl__Factory implements Factory<LocalPremiumAdvantagesNavigatorImpl> {
  @Override
  public LocalPremiumAdvantagesNavigatorImpl createInstance(Scope scope) {
    FragmentActivity activity = getTargetScope(scope).getInstance(FragmentActivity.class);
    AirbackOnboardingNavigator airbackOnboardingNavigator = getTargetScope(scope).getInstance(AirbackOnboardingNavigator.class);
    AirBackNavigator airBackNavigator = getTargetScope(scope).getInstance(AirBackNavigator.class);
    // getLazy returns a handle that resolves NavController on its first get call. The
    // NavController binding therefore has to exist only by the time the navigator first uses it,
    // not when the navigator is constructed.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalPremiumAdvantagesNavigatorImpl(activity, airbackOnboardingNavigator, airBackNavigator, navControllerLazy
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
