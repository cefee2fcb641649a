/*
 * Supplies OffersAnalyticsHandlerImpl instances to Toothpick, giving each one the Analytics object
 * resolved from the caller's scope.
 */
package com.zalsavel.feature.offers.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class OffersAnalyticsHandlerImpl__Factory implements Factory<OffersAnalyticsHandlerImpl> {
  @Override
  public OffersAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(Analytics.class);
    // The cast assumes the scope returns an Analytics for this key. Because no scope or singleton
    // flag is set, each request builds a new handler around it.
    return new OffersAnalyticsHandlerImpl(((Analytics) parentScopeInstance0));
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
