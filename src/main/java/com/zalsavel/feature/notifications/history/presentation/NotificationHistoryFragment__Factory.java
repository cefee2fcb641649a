/*
 * Supplies a NotificationHistoryFragment for Toothpick by looking up a NotificationHistoryScope
 * object in the requesting scope and handing it to the constructor. That object must be resolvable
 * from the given scope or its parents before the fragment can be created.
 */
package com.zalsavel.feature.notifications.history.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationHistoryFragment__Factory implements Factory<NotificationHistoryFragment> {
  public NotificationHistoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fetched like any other dependency from the caller's own Toothpick scope.
    com.zalsavel.feature.notifications.history.di.NotificationHistoryScope screenScope = targetScope.getInstance(com.zalsavel.feature.notifications.history.di.NotificationHistoryScope.class);
    return new NotificationHistoryFragment(screenScope);
  }

  /**
   * No scope annotation, so lookups stay in the scope passed in.
   */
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
