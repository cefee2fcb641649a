package com.zalsavel.routing.moneyoperations;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * Creates MoneyOperationResultCoordinator instances for Toothpick. The single dependency, a
 * NavController, is fetched lazily from the scope passed to createInstance. None of the flags is
 * set, so no instance is cached and every request builds a new coordinator.
 */
public final class MoneyOperationResultCoordinator__Factory implements Factory<com.zalsavel.routing.moneyoperations.MoneyOperationResultCoordinator> {
  @Override
  public com.zalsavel.routing.moneyoperations.MoneyOperationResultCoordinator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy defers resolving the NavController until the coordinator first uses it.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.moneyoperations.MoneyOperationResultCoordinator(navControllerLazy0);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False here means Toothpick keeps no single shared coordinator in any scope.
    return false;
  }
}
