/*
 * Builds a GetSelectedContactInteractor for Toothpick by resolving its two dependencies from the
 * scope it is given and passing them to the constructor. Every has-annotation check returns false,
 * so Toothpick keeps no singleton or releasable copy, and createInstance constructs a fresh
 * interactor on each call.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for GetSelectedContactInteractor
 */
@SuppressWarnings("unused")
public final class GetSelectedContactInteractor__Factory implements Factory<GetSelectedContactInteractor> {
  @Override
  public GetSelectedContactInteractor createInstance(Scope scope) {
    // getTargetScope returns the caller's own scope unchanged, so both lookups search that scope
    // and then its parents.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactsRepo = targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSelectedContactInteractor(contactsRepo, scheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
