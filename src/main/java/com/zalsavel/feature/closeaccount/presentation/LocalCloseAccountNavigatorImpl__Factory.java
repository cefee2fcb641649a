/*
 * Creates a LocalCloseAccountNavigatorImpl for the Toothpick injector, giving it a lazy handle to
 * a NavController instead of the controller itself. All flag methods return false, so no caching
 * or scope binding is requested.
 */
package com.zalsavel.feature.closeaccount.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCloseAccountNavigatorImpl__Factory implements Factory<LocalCloseAccountNavigatorImpl> {
  @Override public LocalCloseAccountNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get on the handle,
    // so the controller does not need to be resolvable when the navigator is built.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    return new LocalCloseAccountNavigatorImpl(navController);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
