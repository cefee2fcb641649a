/*
 * Builds ChooseServiceCoordinator for Toothpick from a Lazy NavController taken from the
 * requesting scope. Every annotation flag returns false, so the factory declares no scope,
 * singleton or releasable binding.
 */
package com.zalsavel.routing.chooseservice;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChooseServiceCoordinator__Factory implements Factory<ChooseServiceCoordinator> {
  @Override
  public ChooseServiceCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator sits behind Lazy, so it is looked up only when the coordinator first calls
    // get().
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new ChooseServiceCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Since no scope annotation exists, the incoming scope is the target.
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
