/*
 * Builds an UpdateNotificationsInteractor for the Toothpick injector, giving it the
 * AppUpdateRepository resolved from the requesting scope. Every annotation flag reports false, so
 * the binding is unscoped.
 */
package com.zalsavel.feature.appupdate.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateNotificationsInteractor__Factory implements Factory<UpdateNotificationsInteractor> {
  @Override
  public UpdateNotificationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by type, so the injected object is whatever the scope binds to
    // AppUpdateRepository.
    AppUpdateRepository appUpdateRepository = targetScope.getInstance(AppUpdateRepository.class);
    return new UpdateNotificationsInteractor(appUpdateRepository);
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
