/*
 * Toothpick builds OpenDepositCoordinator through this factory: createInstance chooses the scope
 * via getTargetScope, asks it for a Lazy NavController and constructs the coordinator with that
 * handle.
 */
package com.zalsavel.routing.deposit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class OpenDepositCoordinator__Factory implements Factory<OpenDepositCoordinator> {
  @Override
  public OpenDepositCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Using getLazy instead of getInstance postpones resolving the NavController until the
    // coordinator first calls get().
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new OpenDepositCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // These false flags leave the coordinator unscoped and not a singleton.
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
