/*
 * Builds an AuthDataInteractor for Toothpick by pulling session storage, the ChatInteractor and
 * the global build configuration out of the requesting scope and passing them to the constructor
 * in that order. Every flag method reports false and getTargetScope hands back the given scope, so
 * resolution happens in the caller's scope and this factory asks for no singleton, scope binding
 * or release handling.
 */
package com.zalsavel.feature.chat.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthDataInteractor__Factory implements Factory<AuthDataInteractor> {
  @Override
  public AuthDataInteractor createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope, so changing that method changes where all
    // three dependencies come from.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.storage.session.SessionStorage sessionStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    ChatInteractor chatInteractor = targetScope.getInstance(ChatInteractor.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig buildConfiguration = targetScope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    return new AuthDataInteractor(sessionStorage, chatInteractor, buildConfiguration);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
