/*
 * Creates a GetUserInfoInteractor for Toothpick from the SessionStorage bound in the requesting
 * scope.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserInfoInteractor__Factory implements Factory<GetUserInfoInteractor> {
  @Override
  public GetUserInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Several factories in this package request this same SessionStorage type, so they all receive
    // whatever the scope supplies for it.
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    return new GetUserInfoInteractor(sessionStorage);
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
