/*
 * Factory that Toothpick uses to create BankSelectionCoordinator, handing it a Lazy NavController
 * from the requesting scope. No flag method returns true, so the coordinator is neither scoped nor
 * shared.
 */
package com.zalsavel.routing.bankselection;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class BankSelectionCoordinator__Factory implements Factory<BankSelectionCoordinator> {
  @Override
  public BankSelectionCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController binding is resolved from this scope only when the coordinator first calls
    // get.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new BankSelectionCoordinator(lazyNavController);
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
