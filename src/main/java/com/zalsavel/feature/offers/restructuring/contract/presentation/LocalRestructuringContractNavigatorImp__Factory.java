/*
 * Builds a LocalRestructuringContractNavigatorImp for the Toothpick injector from the scope it is
 * given. It resolves a root navigator directly and the NavController lazily. Every flag method
 * returns false, so Toothpick treats the type as unscoped and does not cache it, and
 * getTargetScope keeps resolution in the caller's own scope.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalRestructuringContractNavigatorImp__Factory implements Factory<LocalRestructuringContractNavigatorImp> {
  @Override
  public LocalRestructuringContractNavigatorImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy defers the NavController lookup until the navigator first calls get() on it, instead of
    // resolving it while the navigator is being built.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalRestructuringContractNavigatorImp(lazyNavController, rootNavigator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
