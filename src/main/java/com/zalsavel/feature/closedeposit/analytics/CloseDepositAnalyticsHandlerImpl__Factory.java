/*
 * Supplies Toothpick with CloseDepositAnalyticsHandlerImpl instances, each one wrapping the
 * Analytics service resolved from the caller's scope.
 */
package com.zalsavel.feature.closedeposit.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseDepositAnalyticsHandlerImpl__Factory implements Factory<CloseDepositAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseDepositAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // Analytics is requested by its interface, so the concrete implementation is whatever the
    // scope binds. Because all the annotation flags below return false, every createInstance call
    // builds a new handler.
    Analytics analytics = $$scope.getInstance(Analytics.class);
    return new CloseDepositAnalyticsHandlerImpl(analytics);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
