/*
 * Creates a LocalVirtualCardOrderSuccessCoordinator whose sole dependency is a lazily resolved
 * NavController from the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalVirtualCardOrderSuccessCoordinator__Factory implements Factory<LocalVirtualCardOrderSuccessCoordinator> {
  @Override
  public LocalVirtualCardOrderSuccessCoordinator createInstance(Scope scope) {
    // The Lazy wrapper postpones the NavController lookup until its first get() call. Building the
    // coordinator therefore needs no NavController binding yet, and a missing binding only shows
    // up at that later call.
    Lazy<NavController> navController = getTargetScope(scope).getLazy(NavController.class);
    return new LocalVirtualCardOrderSuccessCoordinator(navController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
