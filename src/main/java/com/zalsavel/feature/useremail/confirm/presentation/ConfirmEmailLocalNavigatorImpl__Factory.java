/*
 * Creates ConfirmEmailLocalNavigatorImpl for Toothpick and hands it a Lazy wrapper around
 * NavController instead of the controller itself. Every flag method returns false, so the
 * navigator is neither scoped nor cached by this factory.
 */
package com.zalsavel.feature.useremail.confirm.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class ConfirmEmailLocalNavigatorImpl__Factory implements Factory<ConfirmEmailLocalNavigatorImpl> {
  @Override
  public ConfirmEmailLocalNavigatorImpl createInstance(Scope scope) {
    // With a Lazy, NavController is resolved only when the navigator first calls get on it, so it
    // need not be resolvable when the navigator is built.
    Lazy<NavController> lazyNavControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new ConfirmEmailLocalNavigatorImpl(lazyNavControllerLazy);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
