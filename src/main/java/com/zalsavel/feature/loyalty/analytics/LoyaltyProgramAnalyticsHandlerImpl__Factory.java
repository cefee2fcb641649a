/*
 * Builds a LoyaltyProgramAnalyticsHandlerImpl for Toothpick by resolving its one Analytics
 * dependency in the requesting scope. All five flag methods return false, so nothing here binds
 * the result to a scope, marks it singleton or makes it releasable.
 */
package com.zalsavel.feature.loyalty.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyProgramAnalyticsHandlerImpl__Factory implements Factory<LoyaltyProgramAnalyticsHandlerImpl> {
  @Override
  public LoyaltyProgramAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution happens in the scope passed in, because getTargetScope does not redirect it.
    Analytics param1 = (Analytics) targetScope.getInstance(Analytics.class);
    return new LoyaltyProgramAnalyticsHandlerImpl(param1);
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
  public boolean hasScopeAnnotation() {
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
}
