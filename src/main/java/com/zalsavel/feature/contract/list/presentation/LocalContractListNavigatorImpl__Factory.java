/*
 * Creates LocalContractListNavigatorImpl objects for the Toothpick injector, giving each a lazy
 * handle to a NavController from the requesting scope instead of an already resolved controller.
 */
package com.zalsavel.feature.contract.list.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalContractListNavigatorImpl__Factory implements Factory<LocalContractListNavigatorImpl> {

  @Override
  public LocalContractListNavigatorImpl createInstance(Scope scope) {
    // getLazy defers the NavController lookup until the navigator first calls get on the handle,
    // so the navigator can be built before a NavController can be resolved in the scope.
    LocalContractListNavigatorImpl localContractListNavigatorImpl = new LocalContractListNavigatorImpl(
        getTargetScope(scope).getLazy(NavController.class));
    return localContractListNavigatorImpl;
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

  /**
   * Every flag is false, so the navigator itself is not cached and each request builds a new one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
