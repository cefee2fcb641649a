/*
 * Builds a new DepositCoordinator per createInstance call, passing it a NavController that is
 * wrapped in a Lazy and taken from the scope the request came from.
 */
package com.zalsavel.routing.deposit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DepositCoordinator__Factory implements Factory<DepositCoordinator> {
  @Override
  public DepositCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy resolves the controller on first get() and keeps it for later calls.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new DepositCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False: Toothpick keeps no scoped instance.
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
