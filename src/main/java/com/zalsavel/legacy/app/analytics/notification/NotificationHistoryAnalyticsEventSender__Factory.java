/*
 * Supplies NotificationHistoryAnalyticsEventSender to Toothpick through its no-argument
 * constructor; the scope parameter is ignored. All five annotation flags return false, which
 * reports no singleton, releasable or scope annotation for the class.
 */
package com.zalsavel.legacy.app.analytics.notification;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class NotificationHistoryAnalyticsEventSender__Factory implements Factory<NotificationHistoryAnalyticsEventSender> {
  @Override
  public NotificationHistoryAnalyticsEventSender createInstance(Scope scope) {
    // A new instance comes back on each call, with no arguments taken from the scope.
    return new NotificationHistoryAnalyticsEventSender();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
