/*
 * Creates GetTokenInteractor for Toothpick by resolving a SessionStorage and passing it to the
 * constructor; a new interactor is built on every call, and all annotation flags are false.
 */
package com.zalsavel.feature.rubbles.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTokenInteractor__Factory implements Factory<GetTokenInteractor> {
  @Override
  public GetTokenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionStorage comes from the caller's scope, since getTargetScope returns that scope
    // unchanged.
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    return new GetTokenInteractor(sessionStorage);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
