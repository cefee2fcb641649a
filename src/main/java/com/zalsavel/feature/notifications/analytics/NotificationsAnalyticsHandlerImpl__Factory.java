/*
 * Supplies NotificationsAnalyticsHandlerImpl to Toothpick: createInstance takes the Analytics
 * bound in the requesting scope and passes it to a new handler.
 */
package com.zalsavel.feature.notifications.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandlerImpl> {
  @Override public com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandlerImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        Analytics analytics = targetScope.getInstance(Analytics.class);
    return new com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandlerImpl(analytics);
  }

  /**
   * Returning the scope unchanged means the Analytics lookup runs in the scope that asked for the
   * handler, not in some other scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the ones below are false, so Toothpick creates a fresh handler for each
   * injection.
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
