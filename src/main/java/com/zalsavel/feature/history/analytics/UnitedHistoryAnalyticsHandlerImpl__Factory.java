/*
 * Supplies UnitedHistoryAnalyticsHandlerImpl to Toothpick by resolving Analytics from the
 * requesting scope and passing it to the constructor. The target scope is the caller's own and
 * every annotation flag is false.
 */
package com.zalsavel.feature.history.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class UnitedHistoryAnalyticsHandlerImpl__Factory implements Factory<UnitedHistoryAnalyticsHandlerImpl> {
  @Override
  public UnitedHistoryAnalyticsHandlerImpl createInstance(Scope scope) {
    // Analytics is requested by its API type, so the handler gets whichever implementation the
    // scope binds to it.
    Analytics analytics = getTargetScope(scope).getInstance(Analytics.class);
    return new UnitedHistoryAnalyticsHandlerImpl(analytics);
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
