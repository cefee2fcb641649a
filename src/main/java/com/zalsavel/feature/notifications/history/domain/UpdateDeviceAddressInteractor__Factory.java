/*
 * Builds an UpdateDeviceAddressInteractor for Toothpick by resolving its five collaborators from
 * the requesting scope and passing them to the constructor in a fixed order. The class declares no
 * caching or scope rules of its own.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateDeviceAddressInteractor__Factory implements Factory<UpdateDeviceAddressInteractor> {
  public UpdateDeviceAddressInteractor createInstance(Scope scope) {
    // Lookups start in the caller's scope; Toothpick walks up to parent scopes for bindings it
    // cannot find there.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.notifications.common.domain.NotificationsRepository notificationsRepository = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsRepository.class);
    com.elvevan.android.push_lite.PushController pushController = targetScope.getInstance(com.elvevan.android.push_lite.PushController.class);
    com.zalsavel.feature.data.storage.session.SessionStorage sessionStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    com.zalsavel.legacy.domain.repository.DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments follow the constructor's parameter order, and a lookup that throws above stops the
    // method before any instance is made.
    return new UpdateDeviceAddressInteractor(notificationsRepository, pushController, sessionStorage, deviceInfoRepository, threadScheduler);
  }

  /**
   * Returned unchanged because there is no scope annotation that would redirect lookups to an
   * ancestor scope.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick treats the class as neither singleton, releasable nor
   * tied to a named scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
