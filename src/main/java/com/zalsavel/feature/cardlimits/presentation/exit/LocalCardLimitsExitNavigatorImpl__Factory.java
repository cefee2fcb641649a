/*
 * Creates LocalCardLimitsExitNavigatorImpl for Toothpick with a lazy NavController handle resolved
 * from the caller's scope.
 */
package com.zalsavel.feature.cardlimits.presentation.exit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardLimitsExitNavigatorImpl__Factory implements Factory<LocalCardLimitsExitNavigatorImpl> {
  @Override
  public LocalCardLimitsExitNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Through getLazy, the NavController lookup waits until get() is first called on the handle,
    // so building the navigator does not require a controller to be bound yet.
    LocalCardLimitsExitNavigatorImpl localCardLimitsExitNavigatorImpl = new LocalCardLimitsExitNavigatorImpl(targetScope.getLazy(NavController.class));
    return localCardLimitsExitNavigatorImpl;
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

  /**
   * This returns false, so every injection gets a separate navigator.
   */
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
}
