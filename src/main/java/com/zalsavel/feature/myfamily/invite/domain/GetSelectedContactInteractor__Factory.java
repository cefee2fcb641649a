/*
 * Creates a GetSelectedContactInteractor for Toothpick by resolving a ContactsRepository from the
 * requesting scope and handing it to the constructor.
 */
package com.zalsavel.feature.myfamily.invite.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedContactInteractor__Factory implements Factory<GetSelectedContactInteractor> {
  @Override
  public GetSelectedContactInteractor createInstance(Scope scope) {
    // Resolution starts at the scope returned by getTargetScope, which is the requesting scope
    // itself, and falls back to its parents.
    com.zalsavel.feature.data.repository.contacts.ContactsRepository contactsRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    return new GetSelectedContactInteractor(contactsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported, so Toothpick builds this interactor anew for every request
   * instead of reusing one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
