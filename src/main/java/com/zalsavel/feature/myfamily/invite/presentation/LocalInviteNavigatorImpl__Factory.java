/*
 * Creates a LocalInviteNavigatorImpl for Toothpick from a ContactsNavigator, fetched right away,
 * and a Lazy wrapper around the NavController.
 */
package com.zalsavel.feature.myfamily.invite.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInviteNavigatorImpl__Factory implements Factory<LocalInviteNavigatorImpl> {
  @Override
  public LocalInviteNavigatorImpl createInstance(Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    // ContactsNavigator is resolved immediately, so it has to be reachable when the navigator is
    // created.
    com.zalsavel.app.contacts.ContactsNavigator contactsNavigator = targetScope.getInstance(com.zalsavel.app.contacts.ContactsNavigator.class);
    // getLazy defers resolving NavController until the Lazy's get() is first called, so the
    // navigator can be built before a NavController is bound in the scope; the Lazy then keeps the
    // instance it resolved.
    toothpick.Lazy<androidx.navigation.NavController> lazyNavController = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalInviteNavigatorImpl(contactsNavigator, lazyNavController);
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
   * All flags are false, so each request builds a new navigator.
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
