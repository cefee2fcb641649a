/*
 * Creates LoyaltyIntroCoordinator instances for Toothpick. createInstance takes a Lazy
 * NavController from the target scope and passes it to the constructor. The five flag methods all
 * return false, declaring no scope, singleton or releasable binding.
 */
package com.zalsavel.routing.loyaltyintro;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class LoyaltyIntroCoordinator__Factory implements Factory<LoyaltyIntroCoordinator> {
  @Override
  public LoyaltyIntroCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy postpones resolving NavController until the coordinator first calls get() on it.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LoyaltyIntroCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because there is no scope annotation, the scope passed in is used unchanged.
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
