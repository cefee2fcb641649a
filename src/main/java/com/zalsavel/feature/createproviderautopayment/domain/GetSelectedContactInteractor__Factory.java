/*
 * Builds a GetSelectedContactInteractor for Toothpick from the contacts repository and a
 * ThreadScheduler, both resolved in the requesting scope. Nothing here scopes or caches the
 * interactor, so each request makes a new one.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedContactInteractor__Factory implements Factory<GetSelectedContactInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetSelectedContactInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by type, so the ContactsRepository that the requesting scope binds is the one
    // passed in.
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactsRepository20 = targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler21 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSelectedContactInteractor(contactsRepository20, threadScheduler21);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
