/*
 * Builds a ContactsCoordinator for Toothpick: createInstance asks getTargetScope which scope to
 * use, pulls a lazy NavController handle from it and passes that handle to the constructor.
 */
package com.zalsavel.routing.contacts;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ContactsCoordinator__Factory implements Factory<ContactsCoordinator> {
  @Override
  public ContactsCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is not resolved here; the Lazy wrapper looks it up on its first get() call
    // and reuses it afterwards.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new ContactsCoordinator(lazyNavController);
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
