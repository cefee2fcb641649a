/*
 * Constructs MultiDepositCoordinator instances for Toothpick with one dependency, a NavController
 * requested lazily from the caller's scope.
 */
package com.zalsavel.routing.deposit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class MultiDepositCoordinator__Factory implements Factory<MultiDepositCoordinator> {
  @Override
  public MultiDepositCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing is resolved at this point; the handle defers the lookup to the coordinator's first
    // get() and then returns the same NavController.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new MultiDepositCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False across all flags, so no scope binding or singleton caching.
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
