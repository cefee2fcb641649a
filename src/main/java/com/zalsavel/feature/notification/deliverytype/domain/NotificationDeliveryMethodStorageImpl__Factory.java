/*
 * Supplies NotificationDeliveryMethodStorageImpl to Toothpick by fetching the SessionMemory from
 * the requesting scope and passing it to the constructor. No annotation flag is set, so every
 * injection calls createInstance again instead of reusing one storage object.
 */
package com.zalsavel.feature.notification.deliverytype.domain;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationDeliveryMethodStorageImpl__Factory implements Factory<com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorageImpl> {
  @Override public com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorageImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // The storage gets whatever SessionMemory the scope binds; this factory never makes a
        // SessionMemory of its own.
        SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorageImpl(sessionMemory);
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
