/*
 * Builds an AppUpdateInfoDataRepository for the Toothpick injector. It takes an AppUpdateApi and
 * an AppUpdateStorage from the requesting scope and passes them to the constructor in that order.
 * All five annotation flags report false, so the binding carries no singleton, releasable or scope
 * marking.
 */
package com.zalsavel.feature.appupdate.common.data;

import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateInfoDataRepository__Factory implements Factory<AppUpdateInfoDataRepository> {
  @Override
  public AppUpdateInfoDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppUpdateApi appUpdateApi = targetScope.getInstance(AppUpdateApi.class);
    // AppUpdateStorage is requested by type, so the injected object is whichever implementation
    // the scope binds to that type.
    AppUpdateStorage appUpdateStorage = targetScope.getInstance(AppUpdateStorage.class);
    return new AppUpdateInfoDataRepository(appUpdateApi, appUpdateStorage);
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
