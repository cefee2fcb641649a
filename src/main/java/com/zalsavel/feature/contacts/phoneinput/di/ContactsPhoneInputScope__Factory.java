/*
 * Builds ContactsPhoneInputScope instances for Toothpick by taking the Scope binding from the
 * scope it receives and passing it to the constructor. Every annotation flag returns false and
 * getTargetScope returns its argument, so the lookup runs against the caller's own scope.
 */
package com.zalsavel.feature.contacts.phoneinput.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsPhoneInputScope__Factory implements Factory<ContactsPhoneInputScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ContactsPhoneInputScope createInstance(Scope scope) {
    return new ContactsPhoneInputScope((Scope) getTargetScope(scope).getInstance(Scope.class));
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
