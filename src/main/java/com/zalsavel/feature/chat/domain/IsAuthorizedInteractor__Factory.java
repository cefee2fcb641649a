/*
 * Creates an IsAuthorizedInteractor for Toothpick from the SessionStorage bound in the requesting
 * scope.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAuthorizedInteractor__Factory implements Factory<IsAuthorizedInteractor> {
  @Override
  public IsAuthorizedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Session storage is the only thing this factory hands the interactor, so nothing else is
    // passed in for it to base its answers on.
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    return new IsAuthorizedInteractor(sessionStorage);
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
