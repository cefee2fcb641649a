/*
 * Creates a LocalStateEmployeeStatementCoordinator for Toothpick, giving it the RootNavigator from
 * the requesting scope and a deferred handle to a NavController. No scope or singleton flag is
 * set, so each request yields a new coordinator.
 */
package com.zalsavel.feature.stateemployee;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalStateEmployeeStatementCoordinator__Factory implements Factory<LocalStateEmployeeStatementCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalStateEmployeeStatementCoordinator createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    RootNavigator rootNavigator = currentScope.getInstance(RootNavigator.class);
    // getLazy defers the NavController lookup until the coordinator first calls get(). The binding
    // therefore need not exist when the coordinator is created, only by the time it is used, and
    // Toothpick then keeps that first result.
    Lazy<NavController> navControllerLazy = currentScope.getLazy(NavController.class);
    return new LocalStateEmployeeStatementCoordinator(rootNavigator, navControllerLazy);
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
}
