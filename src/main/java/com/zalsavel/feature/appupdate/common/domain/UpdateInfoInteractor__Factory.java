/*
 * Builds an UpdateInfoInteractor for the Toothpick injector from an AppUpdateRepository and a
 * DeviceInfoRepository. Both are resolved from the requesting scope and passed to the constructor
 * in that order. All five annotation flags report false, so the interactor is not marked
 * singleton, releasable or scoped.
 */
package com.zalsavel.feature.appupdate.common.domain;

import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateInfoInteractor__Factory implements Factory<UpdateInfoInteractor> {
  @Override
  public UpdateInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppUpdateRepository appUpdateRepository = targetScope.getInstance(AppUpdateRepository.class);
    // Both lookups go through the same scope, so that scope or one of its parents has to provide
    // each of the two types.
    DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
    return new UpdateInfoInteractor(appUpdateRepository, deviceInfoRepository);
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
