/*
 * Builds a LocalContractNavigatorImpl for Toothpick from a lazily resolved NavController taken
 * from the caller's scope. Every annotation query answers false, so no scope or singleton
 * behaviour is declared.
 */
package com.zalsavel.feature.contract.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalContractNavigatorImpl__Factory implements Factory<LocalContractNavigatorImpl> {
  @Override
  public LocalContractNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Lazy resolves the NavController only when get is first called, so the navigator can be
    // created before the NavController is available.
    Lazy<NavController> param0 = scope.getLazy(NavController.class);
    return new LocalContractNavigatorImpl(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
