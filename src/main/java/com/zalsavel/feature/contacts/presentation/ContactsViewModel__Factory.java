/*
 * Creates a ContactsViewModel for Toothpick by resolving a GetContactsInteractor, a
 * LocalContactsNavigator and a SelectContactInteractor, in that order, and passing them to the
 * constructor in the same order. All five annotation flags report false, so the injector sees the
 * class as neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.contacts.presentation;

import com.zalsavel.feature.contacts.LocalContactsNavigator;
import com.zalsavel.feature.contacts.domain.GetContactsInteractor;
import com.zalsavel.feature.contacts.domain.SelectContactInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsViewModel__Factory implements Factory<ContactsViewModel> {
  @Override
  public ContactsViewModel createInstance(Scope scope) {
    // Every dependency comes from the scope the caller passed, because getTargetScope returns it
    // as is.
    Scope targetScope = getTargetScope(scope);
    GetContactsInteractor getContactsInteractor = targetScope.getInstance(GetContactsInteractor.class);
    LocalContactsNavigator navigator = targetScope.getInstance(LocalContactsNavigator.class);
    SelectContactInteractor selectContactInteractor = targetScope.getInstance(SelectContactInteractor.class);
    ContactsViewModel contactsViewModel = new ContactsViewModel(getContactsInteractor, navigator, selectContactInteractor);
    return contactsViewModel;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
