/*
 * Builds a MoneyOperationCheckCoordinator for Toothpick, giving it a Lazy NavController from the
 * caller's scope. With every flag false, Toothpick treats it as an unscoped, non-singleton binding
 * and constructs a new coordinator on each call.
 */
package com.zalsavel.routing.moneyoperations;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class MoneyOperationCheckCoordinator__Factory implements Factory<com.zalsavel.routing.moneyoperations.MoneyOperationCheckCoordinator> {
  @Override
  public com.zalsavel.routing.moneyoperations.MoneyOperationCheckCoordinator createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the coordinator first calls get() on it.
    Lazy<androidx.navigation.NavController> navControllerLazy0 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.routing.moneyoperations.MoneyOperationCheckCoordinator(navControllerLazy0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No target scope is chosen, so the caller's own scope supplies the dependency.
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
    return false;
  }
}
