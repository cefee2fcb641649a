/*
 * Builds an OpenAccumulationAnalyticsHandlerImpl for the Toothpick dependency injector by fetching
 * its one Analytics dependency from the scope that asks for it. The false annotation flags tell
 * Toothpick to treat the handler as unscoped, not singleton and not releasable.
 */
package com.zalsavel.feature.openaccumulation.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandlerImpl> {
  @Override
  public com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandlerImpl createInstance(Scope scope) {
    // Looking up through getTargetScope keeps the lookup scope and the creation scope the same,
    // and here both are the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    Analytics publicAnalytics = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandlerImpl(publicAnalytics);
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
  public boolean hasProvidesReleasableAnnotation() {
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
