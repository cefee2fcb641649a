/*
 * Lets Toothpick create a GetContactPhoneNumberInteractor from a ContactsRepository and a
 * ThreadScheduler resolved in the requesting scope. It is the only interactor factory here that
 * draws on the contacts repository. createInstance builds a new interactor on every call.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContactPhoneNumberInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.GetContactPhoneNumberInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.GetContactPhoneNumberInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactRepository = targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.GetContactPhoneNumberInteractor(contactRepository, scheduler);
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

  /**
   * All flags are false, so the factory neither ties the interactor to a scope nor marks it as a
   * singleton or as releasable.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
