/*
 * Creates MoneyOperationDetailsCoordinator objects for Toothpick. createInstance resolves the
 * target scope, asks it for a Lazy NavController and hands that to the constructor. All annotation
 * flags are false, so instances are not shared between requests.
 */
package com.zalsavel.routing.moneyoperationdetails;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MoneyOperationDetailsCoordinator__Factory implements Factory<com.zalsavel.routing.moneyoperationdetails.MoneyOperationDetailsCoordinator> {
  @Override
  public com.zalsavel.routing.moneyoperationdetails.MoneyOperationDetailsCoordinator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a Lazy handle is obtained; the actual NavController is fetched when the coordinator
    // first calls get().
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.moneyoperationdetails.MoneyOperationDetailsCoordinator(navControllerLazy0);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means the binding is not tied to a particular scope, which is why getTargetScope can
    // return its argument unchanged.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
