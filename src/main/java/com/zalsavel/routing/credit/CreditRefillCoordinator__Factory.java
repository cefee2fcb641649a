/*
 * Toothpick factory for CreditRefillCoordinator: each createInstance call resolves the target
 * scope, obtains a lazy NavController from it and constructs a new coordinator around that handle.
 */
package com.zalsavel.routing.credit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreditRefillCoordinator__Factory implements Factory<CreditRefillCoordinator> {
  @Override
  public CreditRefillCoordinator createInstance(Scope scope) {
    // The scope is chosen before any lookup so the NavController is fetched from the same scope
    // that getTargetScope reports.
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CreditRefillCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Returning false leaves the coordinator unscoped.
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
