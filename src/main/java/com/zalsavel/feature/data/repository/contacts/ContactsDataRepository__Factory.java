/*
 * Lets the Toothpick injector build a ContactsDataRepository: createInstance resolves an Android
 * ContentResolver and a SelectedContactStorage from the given scope and passes them to the
 * constructor in that order.
 */
package com.zalsavel.feature.data.repository.contacts;

import android.content.ContentResolver;

import com.zalsavel.feature.data.storage.contacts.SelectedContactStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsDataRepository__Factory implements Factory<ContactsDataRepository> {

  @SuppressWarnings("unchecked")
  @Override
  public ContactsDataRepository createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // ContentResolver is a platform class, so it must be bound explicitly in this scope or a
    // parent; the injector cannot construct it through a factory like this one.
    ContentResolver parameter1 = (ContentResolver) targetScope.getInstance(ContentResolver.class);
    SelectedContactStorage parameter2 = (SelectedContactStorage) targetScope.getInstance(SelectedContactStorage.class);
    // The arguments are passed by position, ContentResolver first and the storage second.
    return new ContactsDataRepository(parameter1, parameter2);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five flags are false, so each call yields a new repository.
    return false;
  }
}
