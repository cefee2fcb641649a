/*
 * Creates a LocalBankSelectionNavigatorImpl for Toothpick, giving it a deferred handle to the
 * NavController instead of the controller itself. The target scope is the requesting scope, and
 * all annotation checks return false, so no caching is requested.
 */
package com.zalsavel.feature.bankselection.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalBankSelectionNavigatorImpl__Factory implements Factory<LocalBankSelectionNavigatorImpl> {
  @Override
  public LocalBankSelectionNavigatorImpl createInstance(Scope scope) {
    // getLazy only wraps the lookup. The NavController is resolved when the navigator first calls
    // get on the Lazy, not while this factory runs.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);
    return new LocalBankSelectionNavigatorImpl(lazyNavController);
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
