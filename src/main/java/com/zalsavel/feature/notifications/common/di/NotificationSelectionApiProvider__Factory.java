/*
 * Supplies NotificationSelectionApiProvider by fetching the ApiFactory bound in the requesting
 * scope and passing it to the constructor.
 */
package com.zalsavel.feature.notifications.common.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationSelectionApiProvider__Factory implements Factory<com.zalsavel.feature.notifications.common.di.NotificationSelectionApiProvider> {
  @Override public com.zalsavel.feature.notifications.common.di.NotificationSelectionApiProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new com.zalsavel.feature.notifications.common.di.NotificationSelectionApiProvider(apiFactory);
  }

  /**
   * The target scope is the one passed in, so the ApiFactory lookup uses that scope's bindings.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the following flags all return false, which leaves the provider unscoped: each
   * request runs createInstance again.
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
