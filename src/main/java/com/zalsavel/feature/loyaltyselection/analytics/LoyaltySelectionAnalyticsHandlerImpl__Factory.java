/*
 * Lets Toothpick build LoyaltySelectionAnalyticsHandlerImpl. createInstance takes the Analytics
 * instance from the requesting scope, which getTargetScope leaves unchanged, and injects it
 * through the constructor. Every annotation flag is false, so the handler is not treated as scoped
 * or singleton.
 */
package com.zalsavel.feature.loyaltyselection.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltySelectionAnalyticsHandlerImpl__Factory implements Factory<LoyaltySelectionAnalyticsHandlerImpl> {
  @Override
  public LoyaltySelectionAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Uses whatever Analytics binding is reachable from this scope.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new LoyaltySelectionAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
