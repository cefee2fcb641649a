/*
 * Creates a FetchDeliveryTypeInteractor with its single dependency, the
 * NotificationDeliveryTypeFeature bound in the requesting scope. No scope or singleton flag is
 * set, so every createInstance call constructs a new interactor around whatever object that
 * binding yields.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor}.
 */
@SuppressWarnings("all")
public final class FetchDeliveryTypeInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup returns Object, and the cast on the next line throws ClassCastException if the
    // binding holds an unrelated type.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature.class);
    return new com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor((com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature) param1 );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * A false scope flag lets Toothpick build this type in whatever scope requests it instead of
   * tying it to one named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
