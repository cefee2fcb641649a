/*
 * Builds a GetContactsInteractor for Toothpick from a ThreadScheduler and a ContactsRepository,
 * both looked up in the scope it is handed. No annotation flag is set and getTargetScope returns
 * its argument, so both lookups run against the calling scope, and each createInstance call
 * constructs a new interactor.
 */
package com.zalsavel.feature.contacts.domain;

import com.zalsavel.feature.data.repository.contacts.ContactsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContactsInteractor__Factory implements Factory<GetContactsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetContactsInteractor createInstance(Scope scope) {
    // Resolved once so that both dependencies come from the same scope.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadExecutor = targetScope.getInstance(ThreadScheduler.class);
    ContactsRepository contactsRepository = targetScope.getInstance(ContactsRepository.class);
    return new GetContactsInteractor(threadExecutor, contactsRepository);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
