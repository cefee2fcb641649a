/*
 * Builds NotificationsApiProvider from the ApiFactory bound in the scope it receives, then calls
 * the constructor. getTargetScope returns that same scope.
 */
package com.zalsavel.feature.notifications.common.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsApiProvider__Factory implements Factory<com.zalsavel.feature.notifications.common.di.NotificationsApiProvider> {
  @Override public com.zalsavel.feature.notifications.common.di.NotificationsApiProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // If ApiFactory cannot be resolved in this scope, creation stops here, before the
        // constructor runs.
        ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new com.zalsavel.feature.notifications.common.di.NotificationsApiProvider(apiFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag from here on returns false, so Toothpick neither scopes nor caches this provider
   * and creates a new one per injection.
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
