/*
 * Builds an AccumulationIncreaseRateFinalAnalyticsHandlerImpl for the toothpick injector by
 * fetching its single Analytics dependency from the scope it is given. Every annotation flag
 * reports false, so each createInstance call makes a fresh handler.
 */
package com.zalsavel.feature.accumulation.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateFinalAnalyticsHandlerImpl__Factory implements Factory<AccumulationIncreaseRateFinalAnalyticsHandlerImpl> {
  @Override
  public AccumulationIncreaseRateFinalAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new AccumulationIncreaseRateFinalAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves dependencies in the caller's scope itself rather than moving to any parent scope.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
