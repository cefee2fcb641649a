/*
 * Builds a GetSelectedContactInteractor for Toothpick by fetching a ContactsRepository and a
 * ThreadScheduler from the scope passed in, which getTargetScope returns unchanged, and handing
 * both to the constructor. Every annotation flag returns false, so the interactor carries no
 * scope, releasable or singleton marking.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedContactInteractor__Factory implements Factory<GetSelectedContactInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public GetSelectedContactInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are resolved by type through the scope and its parents, in constructor
    // order; if either has no binding, getInstance fails and no interactor is built.
    Object parentImpl = (com.zalsavel.feature.data.repository.contacts.ContactsRepository) targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetSelectedContactInteractor getSelectedContactInteractor = new GetSelectedContactInteractor((com.zalsavel.feature.data.repository.contacts.ContactsRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return getSelectedContactInteractor;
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
