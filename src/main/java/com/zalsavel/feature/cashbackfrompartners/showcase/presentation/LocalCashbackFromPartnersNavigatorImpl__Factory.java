/*
 * Creates a LocalCashbackFromPartnersNavigatorImpl for Toothpick and hands it a Lazy NavController
 * instead of the controller itself. The NavController binding is resolved only when the navigator
 * first calls get() on it, so the navigator can be built before a NavController is bound in the
 * scope. Every flag method returns false, so the navigator is unscoped and not cached.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCashbackFromPartnersNavigatorImpl__Factory implements Factory<LocalCashbackFromPartnersNavigatorImpl> {
  @Override
  public LocalCashbackFromPartnersNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    return new LocalCashbackFromPartnersNavigatorImpl(navController);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
