/*
 * Creates a GetUserIdInteractor whose only dependency, a SessionStorage, is resolved from the
 * scope that Toothpick passes in.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserIdInteractor__Factory implements Factory<GetUserIdInteractor> {
  @Override
  public GetUserIdInteractor createInstance(Scope scope) {
    // SessionStorage must be resolvable from this scope or one of its parents. All the flags are
    // false, so each call builds a new interactor around whichever storage instance the scope
    // returns.
    SessionStorage sessionStorage = getTargetScope(scope).getInstance(SessionStorage.class);
    return new GetUserIdInteractor(sessionStorage);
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
