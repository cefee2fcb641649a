/*
 * Builds a UserEmailListInteractor from a UserEmailRepository resolved in the given scope. It uses
 * the same repository type as UserEmailInteractor__Factory, and with all annotation flags false
 * each request gets a new interactor.
 */
package com.zalsavel.feature.useremail.list.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailListInteractor__Factory implements Factory<UserEmailListInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEmailListInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Must be bound in this scope or a parent; the lookup fails here otherwise, before the
    // constructor runs.
    com.zalsavel.feature.useremail.domain.UserEmailRepository userEmailRepository = targetScope.getInstance(com.zalsavel.feature.useremail.domain.UserEmailRepository.class);
    return new UserEmailListInteractor(userEmailRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // No scope annotation, so the interactor is not cached in any named scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
