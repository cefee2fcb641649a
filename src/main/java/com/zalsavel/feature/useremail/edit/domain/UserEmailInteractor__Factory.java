/*
 * Creates a UserEmailInteractor by resolving a UserEmailRepository from the given scope and
 * passing it to the constructor. Because all annotation flags return false, each request builds a
 * fresh interactor. The email list view model factory in this document also asks for this type,
 * next to its own list interactor.
 */
package com.zalsavel.feature.useremail.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailInteractor__Factory implements Factory<com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor's only dependency; it must be bound in this scope or a parent, or the lookup
    // fails here.
    com.zalsavel.feature.useremail.domain.UserEmailRepository userEmailRepository = targetScope.getInstance(com.zalsavel.feature.useremail.domain.UserEmailRepository.class);
    return new com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor(userEmailRepository);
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
    // No scope annotation, so Toothpick does not tie the interactor to a named scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
