/*
 * Assembles NotificationsDataRepository from three scope lookups: a NotificationsStorage, the
 * legacy Api and NotificationsApi. They are passed to the constructor in that order. The scope
 * given to createInstance is the one searched. Every annotation flag is false, so the repository
 * is rebuilt on each request.
 */
package com.zalsavel.feature.notifications.common.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsDataRepository__Factory implements Factory<com.zalsavel.feature.notifications.common.data.NotificationsDataRepository> {
  @Override public com.zalsavel.feature.notifications.common.data.NotificationsDataRepository createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // The lookup key is the NotificationsStorage type, so whichever instance the scope binds
        // to that type is used.
        com.zalsavel.feature.notifications.common.data.NotificationsStorage notificationsStorage = targetScope.getInstance(NotificationsStorage.class);
        // This is the legacy Api type, a separate binding from the NotificationsApi fetched on the
        // next line.
        com.zalsavel.legacy.data.network.api.Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
        com.zalsavel.feature.notifications.common.data.NotificationsApi notificationsApi = targetScope.getInstance(com.zalsavel.feature.notifications.common.data.NotificationsApi.class);
    return new com.zalsavel.feature.notifications.common.data.NotificationsDataRepository(notificationsStorage, api, notificationsApi);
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
