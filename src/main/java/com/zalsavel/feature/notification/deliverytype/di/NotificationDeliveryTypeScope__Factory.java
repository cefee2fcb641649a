/*
 * Creates a NotificationDeliveryTypeScope wrapping the Scope instance that the requesting scope
 * resolves for the Scope type, in the same way as the NFC card scan scope.
 */
package com.zalsavel.feature.notification.deliverytype.di;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationDeliveryTypeScope__Factory implements Factory<NotificationDeliveryTypeScope> {
  @Override
  public NotificationDeliveryTypeScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so the parent handed to the new object is looked up in
    // the very scope building it.
    Scope parentScope = getTargetScope(
        scope).getInstance(Scope.class);
    return new NotificationDeliveryTypeScope(parentScope);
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
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
