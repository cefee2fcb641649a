/*
 * Builds a SelectCompensationCardAnalyticsHandlerImpl for Toothpick. createInstance takes the
 * Analytics object from the requesting scope and passes it as the single constructor argument. The
 * flag methods return false for every scope, singleton and releasable annotation check.
 */
package com.zalsavel.feature.spendbonuses.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCompensationCardAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandlerImpl> {

  @Override
  public com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through the requesting scope and its parents; whether handlers share one Analytics
    // object depends on how that type is bound there.
    com.zalsavel.analytics.api.Analytics analytics = (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.spendbonuses.analytics.SelectCompensationCardAnalyticsHandlerImpl(analytics);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
