/*
 * Builds NotificationFeatureImpl from the EdnaNotificationScope and ThreadScheduler found in the
 * scope it is given. getTargetScope returns that scope as is. No singleton, releasable or scope
 * flag is set, so Toothpick keeps no cached copy and each lookup constructs a new feature object.
 */
package com.zalsavel.feature.notifications;

import com.zalsavel.feature.notifications.push.EdnaNotificationScope;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationFeatureImpl__Factory implements Factory<com.zalsavel.feature.notifications.NotificationFeatureImpl> {
  @Override public com.zalsavel.feature.notifications.NotificationFeatureImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // Both lookups must succeed before the constructor runs; a missing binding makes
        // getInstance fail first.
        EdnaNotificationScope ednaNotificationScope = targetScope.getInstance(EdnaNotificationScope.class);
        ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.NotificationFeatureImpl(ednaNotificationScope, threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
