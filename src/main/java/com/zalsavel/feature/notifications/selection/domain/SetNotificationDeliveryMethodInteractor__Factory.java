/*
 * Supplies SetNotificationDeliveryMethodInteractor to Toothpick, handing it the
 * NotificationDeliveryTypeFeature bound in the requesting scope.
 */
package com.zalsavel.feature.notifications.selection.domain;

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class SetNotificationDeliveryMethodInteractor__Factory implements Factory<SetNotificationDeliveryMethodInteractor> {
  @Override
  public SetNotificationDeliveryMethodInteractor createInstance(Scope scope) {
    // The feature is looked up afresh on each createInstance call; the factory keeps no reference
    // to it.
    NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = getTargetScope(scope).getInstance(NotificationDeliveryTypeFeature.class);
    return new SetNotificationDeliveryMethodInteractor(notificationDeliveryTypeFeature);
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
    // With no scope marking and no singleton marking, Toothpick builds a new interactor whenever
    // one is requested.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
