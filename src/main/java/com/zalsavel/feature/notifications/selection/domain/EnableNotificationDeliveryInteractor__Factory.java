/*
 * Supplies EnableNotificationDeliveryInteractor to Toothpick, wiring in the
 * NotificationDeliveryTypeFeature found in the requesting scope.
 */
package com.zalsavel.feature.notifications.selection.domain;

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class EnableNotificationDeliveryInteractor__Factory implements Factory<EnableNotificationDeliveryInteractor> {
  @Override
  public EnableNotificationDeliveryInteractor createInstance(Scope scope) {
    // The feature must be available in the scope or one of its ancestors; this factory offers no
    // fallback.
    NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = getTargetScope(scope).getInstance(NotificationDeliveryTypeFeature.class);
    return new EnableNotificationDeliveryInteractor(notificationDeliveryTypeFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope or singleton marking, Toothpick keeps no reference, and a new interactor is
    // built for each injection.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
