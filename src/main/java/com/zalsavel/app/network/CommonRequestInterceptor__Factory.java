/*
 * Creates a CommonRequestInterceptor from a SessionStorage and a GlobalBuildConfig taken from the
 * requesting scope. ClientFactoryProvider__Factory asks for this interceptor type, so resolving
 * that provider can lead here.
 */
package com.zalsavel.app.network;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CommonRequestInterceptor__Factory implements Factory<CommonRequestInterceptor> {
  @Override
  public CommonRequestInterceptor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // SessionStorage is resolved before GlobalBuildConfig, and both must be available in the scope
    // or its parents; otherwise the exception from getInstance propagates and no interceptor is
    // built.
    SessionStorage sessionStorage = (SessionStorage) targetScope.getInstance(SessionStorage.class);
    GlobalBuildConfig globalBuildConfig = (GlobalBuildConfig) targetScope.getInstance(GlobalBuildConfig.class);
    return new CommonRequestInterceptor(sessionStorage, globalBuildConfig
    );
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
