/*
 * A Toothpick factory that builds BannersAnalyticsSender by resolving an AnalyticsSender and an
 * Analytics from the given scope, in that order, and passing them to the constructor. The target
 * scope is the one passed in, and every annotation flag is false, so this factory asks for no
 * caching of the result.
 */
package com.zalsavel.feature.banners.analytics;

import com.zalsavel.analytics.api.Analytics;
import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class BannersAnalyticsSender__Factory implements Factory<BannersAnalyticsSender> {
  @Override public BannersAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the same target scope. If either one cannot be resolved,
    // createInstance fails before the constructor runs.
    AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new BannersAnalyticsSender(analyticsSender, analytics
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All of these flags are false, so the factory requests no singleton or releasable handling.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
