/*
 * Builds LocalMyFamilyBonusListNavigatorImpl with a deferred NavController: getLazy returns a
 * Toothpick Lazy whose first get resolves the controller from this scope and keeps it. Creating
 * the navigator therefore never touches NavController, and a missing binding surfaces only when
 * the wrapper is first read.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalMyFamilyBonusListNavigatorImpl__Factory implements Factory<LocalMyFamilyBonusListNavigatorImpl> {
  @Override
  public LocalMyFamilyBonusListNavigatorImpl createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Tied to targetScope, which is the scope passed in.
  Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalMyFamilyBonusListNavigatorImpl(lazyNavController);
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
