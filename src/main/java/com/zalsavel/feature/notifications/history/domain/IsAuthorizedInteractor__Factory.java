/*
 * Builds an IsAuthorizedInteractor around the SessionStorage bound in the requesting scope. No
 * scope or singleton flag is set, so a new interactor is created on every call, while the storage
 * object it receives is whatever that binding provides.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor}.
 */
@SuppressWarnings("all")
public final class IsAuthorizedInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through getTargetScope, which returns the scope passed in. A
    // non-SessionStorage binding makes the cast on the next line throw ClassCastException.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    return new com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor((com.zalsavel.feature.data.storage.session.SessionStorage) param1 );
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

  /**
   * No singleton flag means there is no cached instance to reuse.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
}
