/*
 * Assembles a ProfileIntrosLocalNavigatorImpl from three dependencies resolved in the requesting
 * scope. The NavController is resolved lazily, while the CurrencyExchangeOrdersNavigator and
 * AirbackOnboardingNavigator are fetched at once. Every flag returns false, so each request builds
 * a new navigator instead of reusing an earlier one.
 */
package com.zalsavel.feature.profileintros.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator;
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class ProfileIntrosLocalNavigatorImpl__Factory implements Factory<ProfileIntrosLocalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileIntrosLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick's Lazy defers the NavController lookup until the navigator first calls get(), then
    // reuses that result. Building the navigator does not need the controller to be resolvable
    // yet.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    // The two navigators are resolved eagerly, in this order, before the constructor runs.
    CurrencyExchangeOrdersNavigator currencyExchangeOrdersNavigator = (CurrencyExchangeOrdersNavigator) targetScope.getInstance(CurrencyExchangeOrdersNavigator.class);
    AirbackOnboardingNavigator airbackOnboardingNavigator = (AirbackOnboardingNavigator) targetScope.getInstance(AirbackOnboardingNavigator.class);
    // Argument order must match the constructor: lazy controller, currency exchange orders
    // navigator, airback onboarding navigator.
    return new ProfileIntrosLocalNavigatorImpl(navController, currencyExchangeOrdersNavigator, airbackOnboardingNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
