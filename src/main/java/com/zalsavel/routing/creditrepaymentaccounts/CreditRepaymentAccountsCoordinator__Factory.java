/*
 * Constructs a CreditRepaymentAccountsCoordinator from a deferred NavController: createInstance
 * picks the scope via getTargetScope, asks it for a Lazy handle and passes that straight to the
 * constructor.
 */
package com.zalsavel.routing.creditrepaymentaccounts;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreditRepaymentAccountsCoordinator__Factory implements Factory<CreditRepaymentAccountsCoordinator> {
  @Override
  public CreditRepaymentAccountsCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy keeps the NavController after the first get(), so later navigation calls from the
    // coordinator reuse the same object.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CreditRepaymentAccountsCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // No scope annotation, so instances are not bound to any scope.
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
