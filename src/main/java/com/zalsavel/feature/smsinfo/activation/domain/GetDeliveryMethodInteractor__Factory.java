/*
 * Supplies GetDeliveryMethodInteractor to Toothpick. It resolves a NotificationDeliveryTypeFeature
 * from the given scope and wraps it in a new interactor. There are no scope or singleton flags, so
 * nothing is cached between calls.
 */
package com.zalsavel.feature.smsinfo.activation.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDeliveryMethodInteractor__Factory implements Factory<GetDeliveryMethodInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public GetDeliveryMethodInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This single feature object is the interactor's only dependency.
    com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature notificationDeliveryTypeFeature = (com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature)targetScope.getInstance(com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature.class);
    return new GetDeliveryMethodInteractor(notificationDeliveryTypeFeature);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
