/*
 * Lets Toothpick create an IsAuthorizedLiveInteractor by resolving a SessionStorage from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAuthorizedLiveInteractor__Factory implements Factory<IsAuthorizedLiveInteractor> {
  @Override
  public IsAuthorizedLiveInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Unlike the factories here that use enrollment repositories, this interactor depends only on
    // SessionStorage, which is taken from the same scope that requested it.
    SessionStorage param1 = targetScope.getInstance(SessionStorage.class);
    return new IsAuthorizedLiveInteractor(param1);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is passed back unchanged.
    return scope;
  }
}
