/*
 * Produces CloseDepositCoordinator instances: createInstance takes the scope from getTargetScope,
 * requests a Lazy NavController there and constructs a new coordinator with it.
 */
package com.zalsavel.routing.deposit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CloseDepositCoordinator__Factory implements Factory<CloseDepositCoordinator> {
  @Override
  public CloseDepositCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Deferring the lookup means construction does not depend on the NavController being
    // resolvable yet.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CloseDepositCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // All five flags false: no scope binding or singleton reuse.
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
