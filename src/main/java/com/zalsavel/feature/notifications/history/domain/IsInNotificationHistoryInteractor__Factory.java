/*
 * Supplies IsInNotificationHistoryInteractor instances, each holding the NotificationsStorage
 * resolved from the requesting scope. SetInNotificationHistoryInteractor is built from the same
 * binding, so whether the two see one storage object depends on that binding's scoping, not on
 * this factory.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.IsInNotificationHistoryInteractor}.
 */
@SuppressWarnings("all")
public final class IsInNotificationHistoryInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.IsInNotificationHistoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.IsInNotificationHistoryInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup resolves in the caller's scope because getTargetScope returns its argument
    // unchanged.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.notifications.common.data.NotificationsStorage.class);
    return new com.zalsavel.feature.notifications.history.domain.IsInNotificationHistoryInteractor((com.zalsavel.feature.notifications.common.data.NotificationsStorage) param1 );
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
   * A false singleton flag leaves nothing cached, so each injection runs createInstance again.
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
