/*
 * Builds a LocalRestructuringNavigatorImpl for the Toothpick injector, resolving a root navigator
 * directly and a NavController lazily from the scope it is given. All flags are false and
 * getTargetScope returns its argument, so the navigator is unscoped and is not cached by the
 * factory.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalRestructuringNavigatorImpl__Factory implements Factory<LocalRestructuringNavigatorImpl> {
  @Override
  public LocalRestructuringNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is wrapped in Lazy, so it is resolved only on the navigator's first get()
    // call, not while this factory runs.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalRestructuringNavigatorImpl(lazyNavController, rootNavigator);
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
