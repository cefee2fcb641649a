/*
 * Toothpick factory for AccountCoordinator that passes it a lazy NavController handle from the
 * same scope. Because all annotation flags are false, the coordinator is unscoped and is created
 * anew on each request.
 */
package com.zalsavel.routing.account;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AccountCoordinator'.
public final class AccountCoordinator__Factory implements Factory<AccountCoordinator> {

  @Override public AccountCoordinator createInstance(Scope scope) {
    // The lookup of NavController runs only when the coordinator first calls get(), not when this
    // factory runs.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AccountCoordinator accountCoordinator = new AccountCoordinator(lazyNavController);
    return accountCoordinator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
