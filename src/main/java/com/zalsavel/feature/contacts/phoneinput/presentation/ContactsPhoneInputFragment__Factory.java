/*
 * Lets Toothpick construct ContactsPhoneInputFragment by resolving a ContactsPhoneInputScope from
 * the injection scope and handing it to the fragment's constructor. Because all five annotation
 * flags are false and getTargetScope returns the scope it receives, the dependency is looked up in
 * the calling scope and every call yields a new fragment.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation;

import com.zalsavel.feature.contacts.phoneinput.di.ContactsPhoneInputScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsPhoneInputFragment__Factory implements Factory<ContactsPhoneInputFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ContactsPhoneInputFragment createInstance(Scope scope) {
    return new ContactsPhoneInputFragment((ContactsPhoneInputScope) getTargetScope(scope).getInstance(ContactsPhoneInputScope.class));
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
