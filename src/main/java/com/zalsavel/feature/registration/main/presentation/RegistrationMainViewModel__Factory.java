/*
 * Assembles a RegistrationMainViewModel for Toothpick from two values fetched in the requesting
 * scope: a RegistrationNavigator and a RegistrationMainAnalyticsHandler. Both come from the same
 * scope, so they share whatever bindings that scope holds. A fresh view model is returned on every
 * call, and no annotation flag is set.
 */
package com.zalsavel.feature.registration.main.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.main.analytics.RegistrationMainAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationMainViewModel__Factory implements Factory<RegistrationMainViewModel> {
  @Override
  public RegistrationMainViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationNavigator registrationNavigator = targetScope.getInstance(RegistrationNavigator.class);
    RegistrationMainAnalyticsHandler registrationMainAnalyticsHandler = targetScope.getInstance(RegistrationMainAnalyticsHandler.class);
    // The arguments follow the constructor's order, with the navigator first and the analytics
    // handler second. If either lookup throws, no view model is created.
    return new RegistrationMainViewModel(registrationNavigator, registrationMainAnalyticsHandler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
