/*
 * Builds a ContactsFragment for Toothpick by fetching a ContactsScope from the scope it is given
 * and passing it to the constructor.
 */
package com.zalsavel.feature.contacts.presentation;

import com.zalsavel.feature.contacts.di.ContactsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsFragment__Factory implements Factory<ContactsFragment> {
  @Override
  public ContactsFragment createInstance(Scope scope) {
    ContactsScope contactsScope = getTargetScope(scope).getInstance(ContactsScope.class);
    return new ContactsFragment(contactsScope);
  }

  /**
   * All five annotation flags report false, so the injector sees this class as neither scoped,
   * singleton nor releasable.
   */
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

  /**
   * Returns the given scope unchanged, so the ContactsScope is looked up in whichever scope the
   * injector calls with.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
