/*
 * Supplies Toothpick with GetDeliveryTypeMethodLiveInteractor instances, built from the same
 * single NotificationDeliveryTypeFeature dependency as FetchDeliveryTypeInteractor__Factory.
 */
package com.zalsavel.feature.smsinfo.allcards.domain;

import com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDeliveryTypeMethodLiveInteractor__Factory implements Factory<GetDeliveryTypeMethodLiveInteractor> {
  @Override
  public GetDeliveryTypeMethodLiveInteractor createInstance(Scope scope) {
    // The feature is looked up in whatever scope getTargetScope returns, here the scope passed in;
    // a missing binding makes Toothpick throw.
    NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = getTargetScope(scope).getInstance(NotificationDeliveryTypeFeature.class);
    GetDeliveryTypeMethodLiveInteractor getDeliveryTypeMethodLiveInteractor = new GetDeliveryTypeMethodLiveInteractor(notificationDeliveryTypeFeature);
    return getDeliveryTypeMethodLiveInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so this factory requests no singleton, releasable or scope-bound
   * handling from Toothpick.
   */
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
