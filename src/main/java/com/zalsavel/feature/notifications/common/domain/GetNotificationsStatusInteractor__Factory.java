/*
 * Supplies GetNotificationsStatusInteractor to Toothpick by looking up a NotificationsRepository
 * in the given scope and passing it to the constructor.
 */
package com.zalsavel.feature.notifications.common.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetNotificationsStatusInteractor__Factory implements Factory<com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor> {
  @Override public com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // The repository is requested by the NotificationsRepository type; whatever the scope
        // binds to that type is used.
        NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
    return new com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor(notificationsRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the ones below are false, so Toothpick makes a fresh interactor for each
   * injection rather than caching one.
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
