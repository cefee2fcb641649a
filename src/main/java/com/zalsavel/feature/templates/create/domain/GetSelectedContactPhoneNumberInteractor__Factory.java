/*
 * Builds a GetSelectedContactPhoneNumberInteractor for Toothpick with the same two dependencies as
 * the selected-contact factory: a ContactsRepository and a ThreadScheduler, looked up in the
 * caller's scope and passed to the constructor in that order. All annotation flags return false,
 * so Toothpick gets no scope or singleton marking.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedContactPhoneNumberInteractor__Factory implements Factory<GetSelectedContactPhoneNumberInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public GetSelectedContactPhoneNumberInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are by type, so the interactor gets whatever the scope chain binds to
    // ContactsRepository; a missing binding fails before construction.
    Object parentImpl = (com.zalsavel.feature.data.repository.contacts.ContactsRepository) targetScope.getInstance(com.zalsavel.feature.data.repository.contacts.ContactsRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetSelectedContactPhoneNumberInteractor getSelectedContactPhoneNumberInteractor = new GetSelectedContactPhoneNumberInteractor((com.zalsavel.feature.data.repository.contacts.ContactsRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return getSelectedContactPhoneNumberInteractor;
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
