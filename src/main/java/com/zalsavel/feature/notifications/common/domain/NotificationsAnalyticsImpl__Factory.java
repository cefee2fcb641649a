/*
 * Builds NotificationsAnalyticsImpl by fetching the AnalyticsSender bound in the requesting scope
 * and passing it to the constructor.
 */
package com.zalsavel.feature.notifications.common.domain;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsAnalyticsImpl__Factory implements Factory<com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl> {
  @Override public com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // If AnalyticsSender cannot be resolved in that scope, getInstance fails and nothing is
        // built.
        AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    return new com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl(analyticsSender);
  }

  /**
   * Returning the scope unchanged keeps the AnalyticsSender lookup in the scope that requested
   * this object.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With this flag and every later one false, the object is unscoped and createInstance runs on
   * each request.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
