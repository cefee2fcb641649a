/*
 * Supplies Toothpick with ContractListCoordinator objects, each built around a deferred
 * NavController taken from the requesting scope.
 */
package com.zalsavel.routing.contract;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ContractListCoordinator__Factory implements Factory<ContractListCoordinator> {
  @Override
  public ContractListCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the lookup: the NavController binding need only exist when the coordinator
    // first calls get(), not at construction.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new ContractListCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // All flags below are false: no scope binding, no singleton.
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
