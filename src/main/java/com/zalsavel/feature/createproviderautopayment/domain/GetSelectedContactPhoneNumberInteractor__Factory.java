/*
 * Builds a GetSelectedContactPhoneNumberInteractor for Toothpick from the contacts repository and
 * a ThreadScheduler, both taken from the requesting scope and passed in constructor order. Every
 * annotation flag is false, so each request yields a new, uncached interactor.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedContactPhoneNumberInteractor__Factory implements Factory<GetSelectedContactPhoneNumberInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetSelectedContactPhoneNumberInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through the same ContactsRepository binding that
    // GetSelectedContactInteractor__Factory uses, so within one scope both interactors receive
    // what that binding supplies.
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactsRepository22 = targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler23 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetSelectedContactPhoneNumberInteractor(contactsRepository22, threadScheduler23);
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
