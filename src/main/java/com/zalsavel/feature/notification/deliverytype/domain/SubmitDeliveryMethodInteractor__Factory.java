/*
 * Creates SubmitDeliveryMethodInteractor from four scope lookups: the delivery-type API,
 * DeviceInfoRepository, PushController and NotificationDeliveryMethodStorage. They go to the
 * constructor in that order. All of them come from the scope passed in, because getTargetScope
 * returns it unchanged. Every annotation flag reports false, so each request yields a new
 * interactor.
 */
package com.zalsavel.feature.notification.deliverytype.domain;

import com.elvevan.android.push_lite.PushController;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SubmitDeliveryMethodInteractor__Factory implements Factory<com.zalsavel.feature.notification.deliverytype.domain.SubmitDeliveryMethodInteractor> {
  @Override public com.zalsavel.feature.notification.deliverytype.domain.SubmitDeliveryMethodInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi notificationDeliveryTypeApi = targetScope.getInstance(com.zalsavel.feature.notification.deliverytype.network.NotificationDeliveryTypeApi.class);
        DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
        PushController pushController = targetScope.getInstance(PushController.class);
        // The storage is requested by the NotificationDeliveryMethodStorage type, not by its Impl
        // class, so the scope must map that type to an instance or getInstance fails.
        com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorage notificationDeliveryMethodStorage = targetScope.getInstance(com.zalsavel.feature.notification.deliverytype.domain.NotificationDeliveryMethodStorage.class);
    // The arguments must follow the constructor's parameter order, which matches the order of the
    // lookups above.
    return new com.zalsavel.feature.notification.deliverytype.domain.SubmitDeliveryMethodInteractor(notificationDeliveryTypeApi, deviceInfoRepository, pushController, notificationDeliveryMethodStorage);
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
