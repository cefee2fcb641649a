/*
 * Builds FetchDeliveryTypeInteractor for Toothpick. createInstance asks the scope for a
 * NotificationDeliveryTypeApi and passes it to the constructor. getTargetScope returns the
 * caller's scope, so that is where the API is looked up. The annotation flags are all false, which
 * tells Toothpick not to cache the result.
 */
package com.zalsavel.feature.notification.deliverytype.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchDeliveryTypeInteractor__Factory implements Factory<com.zalsavel.feature.notification.deliverytype.domain.FetchDeliveryTypeInteractor> {
  @Override public com.zalsavel.feature.notification.deliverytype.domain.FetchDeliveryTypeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
        // If the scope cannot supply this API, getInstance throws and no interactor is built.
        com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi notificationDeliveryTypeApi = targetScope.getInstance(com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi.class);
    return new com.zalsavel.feature.notification.deliverytype.domain.FetchDeliveryTypeInteractor(notificationDeliveryTypeApi);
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
