/*
 * Builds ContactsScope instances for Toothpick by asking the given scope for its Scope binding and
 * passing that to the constructor. All five annotation flags report false and getTargetScope
 * returns its argument, so resolution stays in the calling scope.
 */
package com.zalsavel.feature.contacts.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsScope__Factory implements Factory<ContactsScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ContactsScope createInstance(Scope scope) {
    return new ContactsScope((Scope) getTargetScope(scope).getInstance(Scope.class));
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
