/*
 * Creates LocalOpenDepositConfirmNavigatorImpl for Toothpick, giving it a Lazy wrapper around the
 * NavController instead of the controller itself. The scope and annotation hooks mirror the other
 * factories.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenDepositConfirmNavigatorImpl__Factory implements Factory<LocalOpenDepositConfirmNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalOpenDepositConfirmNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the navigator first calls get() on the wrapper.
    // The controller therefore need not be resolvable when the navigator is created, only when it
    // is first used.
    Lazy<androidx.navigation.NavController> lazyParam1 = (Lazy)targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalOpenDepositConfirmNavigatorImpl(lazyParam1);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
