/*
 * Builds LocalOpenDepositErrorNavigatorImpl for Toothpick from two bindings in the requesting
 * scope: a deferred NavController and a RootNavigator. Every annotation flag returns false, so the
 * navigator is unscoped and is not cached as a singleton.
 */
package com.zalsavel.feature.opendeposit.presentation.error;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenDepositErrorNavigatorImpl__Factory implements Factory<LocalOpenDepositErrorNavigatorImpl> {
  @Override
  public LocalOpenDepositErrorNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lazy defers the NavController lookup until the navigator first calls get(), so no
    // NavController binding has to be resolvable when the navigator is constructed.
    Lazy<NavController> lazyNavigation = scope.getLazy(NavController.class);
    RootNavigator rootNavigator = scope.getInstance(RootNavigator.class);
    return new LocalOpenDepositErrorNavigatorImpl(lazyNavigation, rootNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
