/*
 * Builds a ValidateOtpAnalyticsHandlerImpl for Toothpick from the Analytics instance in the
 * requesting scope. Every has-method returns false.
 */
package com.zalsavel.feature.registration.validateotp.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ValidateOtpAnalyticsHandlerImpl, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ValidateOtpAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SumsubAnalyticsHandlerImpl's factory asks for the same Analytics type, so both handlers can
    // draw on one binding in a shared scope.
    com.zalsavel.analytics.api.Analytics param1 = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalyticsHandlerImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * There is no scope annotation, so getTargetScope can return the caller's scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The handler is not a singleton, so each createInstance call returns a new handler.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
