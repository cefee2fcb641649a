/*
 * Supplies Toothpick with FetchDeliveryTypeInteractor instances whose only dependency is the
 * NotificationDeliveryTypeFeature resolved from the requesting scope; every annotation flag
 * returns false.
 */
package com.zalsavel.feature.smsinfo.allcards.domain;

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDeliveryTypeInteractor__Factory implements Factory<FetchDeliveryTypeInteractor> {
  @Override
  public FetchDeliveryTypeInteractor createInstance(Scope scope) {
    // Toothpick throws if no scope in the chain binds NotificationDeliveryTypeFeature, so no
    // interactor is built in that case.
    NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = getTargetScope(scope).getInstance(NotificationDeliveryTypeFeature.class);
    FetchDeliveryTypeInteractor fetchDeliveryTypeInteractor = new FetchDeliveryTypeInteractor(notificationDeliveryTypeFeature);
    return fetchDeliveryTypeInteractor;
  }

  /**
   * Returning the argument keeps resolution in the caller's scope.
   */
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
