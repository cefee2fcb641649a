/*
 * Gives Toothpick a way to build DepositDetailsCoordinator objects, each receiving a Lazy
 * NavController resolved from the scope returned by getTargetScope.
 */
package com.zalsavel.routing.deposit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DepositDetailsCoordinator__Factory implements Factory<DepositDetailsCoordinator> {
  @Override
  public DepositDetailsCoordinator createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the NavController lookup happens where the
    // injection was requested.
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new DepositDetailsCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Every flag here is false, leaving instances unscoped and uncached.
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
