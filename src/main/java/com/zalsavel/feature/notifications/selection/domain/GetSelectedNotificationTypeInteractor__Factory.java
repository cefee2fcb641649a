/*
 * Supplies GetSelectedNotificationTypeInteractor to Toothpick, giving it the
 * NotificationDeliveryTypeFeature bound in the requesting scope.
 */
package com.zalsavel.feature.notifications.selection.domain;

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedNotificationTypeInteractor__Factory implements Factory<GetSelectedNotificationTypeInteractor> {
  @Override
  public GetSelectedNotificationTypeInteractor createInstance(Scope scope) {
    // The lookup walks up from the caller's scope, because getTargetScope returns its argument
    // unchanged.
    NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = getTargetScope(scope).getInstance(NotificationDeliveryTypeFeature.class);
    return new GetSelectedNotificationTypeInteractor(notificationDeliveryTypeFeature);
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
    // Returning false here means Toothpick does not tie the interactor to a particular scope, so
    // it is not reused across injections.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
