/*
 * Builds a LoyaltyGuideAnalyticsHandlerImpl for Toothpick from the single Analytics dependency it
 * resolves. Every flag method reports false, so the factory declares no scope, singleton or
 * releasable binding of its own.
 */
package com.zalsavel.feature.loyalty.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyGuideAnalyticsHandlerImpl__Factory implements Factory<LoyaltyGuideAnalyticsHandlerImpl> {
  @Override
  public LoyaltyGuideAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope hands back the caller's scope unchanged, so Analytics must be resolvable from
    // that scope.
    Analytics param1 = (Analytics) targetScope.getInstance(Analytics.class);
    return new LoyaltyGuideAnalyticsHandlerImpl(param1);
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
