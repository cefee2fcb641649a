/*
 * Creates LocalOpenDepositMinAmountNavigatorImpl for Toothpick, giving it only a Lazy handle to
 * the NavController from the requesting scope. The false annotation flags leave the navigator
 * unscoped and uncached.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenDepositMinAmountNavigatorImpl__Factory implements Factory<LocalOpenDepositMinAmountNavigatorImpl> {
  @Override
  public LocalOpenDepositMinAmountNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The NavController is not resolved here; the Lazy looks it up on its first get() and keeps
    // that instance afterwards.
    Lazy<NavController> lazyNavigation = scope.getLazy(NavController.class);
    return new LocalOpenDepositMinAmountNavigatorImpl(lazyNavigation);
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
