/*
 * Creates a GetPushTokenInteractor for Toothpick, passing it the AppStorage resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.legacy.data.storage.AppStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPushTokenInteractor__Factory implements Factory<GetPushTokenInteractor> {
  @Override
  public GetPushTokenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppStorage appStorage = targetScope.getInstance(AppStorage.class);
    return new GetPushTokenInteractor(appStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  /**
   * Resolution stays in the caller's scope, so different scopes can hand the interactor different
   * AppStorage instances.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
