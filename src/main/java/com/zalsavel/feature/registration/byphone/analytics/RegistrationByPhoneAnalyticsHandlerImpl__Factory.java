/*
 * Builds RegistrationByPhoneAnalyticsHandlerImpl for Toothpick. createInstance looks up the
 * Analytics instance in the scope it is given and passes it to the constructor. Every flag method
 * returns false, so the class carries no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.registration.byphone.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneAnalyticsHandlerImpl__Factory implements Factory<RegistrationByPhoneAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts at the requesting scope itself, because getTargetScope returns its
    // argument unchanged.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new RegistrationByPhoneAnalyticsHandlerImpl(analytics);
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
