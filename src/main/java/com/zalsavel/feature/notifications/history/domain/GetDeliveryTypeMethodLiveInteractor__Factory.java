/*
 * Produces GetDeliveryTypeMethodLiveInteractor instances wrapped around the
 * NotificationDeliveryTypeFeature bound in the requesting scope. This is the same single
 * dependency the delivery-type fetch interactor takes. No flag requests caching, so each injection
 * constructs a new interactor.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor}.
 */
@SuppressWarnings("all")
public final class GetDeliveryTypeMethodLiveInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature is resolved through the scope from getTargetScope, which is the scope passed in.
    // A binding of the wrong type would fail at the cast on the next line.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature.class);
    return new com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor((com.zalsavel.feature.api.notifications.NotificationDeliveryTypeFeature) param1 );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope flag, Toothpick calls createInstance on every request.
   */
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
