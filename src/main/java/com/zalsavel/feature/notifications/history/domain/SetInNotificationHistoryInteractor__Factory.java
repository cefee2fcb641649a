/*
 * Supplies SetInNotificationHistoryInteractor instances built around the NotificationsStorage from
 * the requesting scope. This is the same binding IsInNotificationHistoryInteractor receives, so
 * the two interactors reach one storage object only if that binding is shared. Every flag returns
 * false, so each request constructs a new interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor}.
 */
@SuppressWarnings("all")
public final class SetInNotificationHistoryInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is resolved via getTargetScope, which returns the given scope. A binding of any
    // other type fails at the cast on the next line.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.data.NotificationsStorage.class);
    return new com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor((com.zalsavel.feature.notifications.common.data.NotificationsStorage) param1 );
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

  /**
   * A false singleton flag means createInstance runs again for every injection of this type.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
}
