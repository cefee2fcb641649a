/*
 * Toothpick factory that creates a RootAlertAnalyticsImpl on each request. It wraps the
 * AnalyticsSender obtained from the requesting scope. Because every flag returns false, nothing is
 * cached and no scope is fixed.
 */
package com.zalsavel.feature.rootalert.domain;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAlertAnalyticsImpl__Factory implements Factory<RootAlertAnalyticsImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public RootAlertAnalyticsImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AnalyticsSender is looked up in the scope that asks for the analytics object, because
    // getTargetScope returns that scope unchanged.
    return new RootAlertAnalyticsImpl(
        targetScope.getInstance(AnalyticsSender.class)
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
