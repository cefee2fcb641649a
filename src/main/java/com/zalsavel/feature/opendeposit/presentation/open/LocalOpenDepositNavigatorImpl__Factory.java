/*
 * Creates LocalOpenDepositNavigatorImpl for Toothpick with a Lazy NavController taken from the
 * requesting scope; the false flags mean it is neither scoped nor cached.
 */
package com.zalsavel.feature.opendeposit.presentation.open;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenDepositNavigatorImpl__Factory implements Factory<LocalOpenDepositNavigatorImpl> {
  @Override
  public LocalOpenDepositNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Only the Lazy handle is obtained here, so a NavController binding has to be resolvable when
    // get() is first called, not when the navigator is built.
    Lazy<NavController> lazyNavigation = scope.getLazy(NavController.class);
    return new LocalOpenDepositNavigatorImpl(lazyNavigation);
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
