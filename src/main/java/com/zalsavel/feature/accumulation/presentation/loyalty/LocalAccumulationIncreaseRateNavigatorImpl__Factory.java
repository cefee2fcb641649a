/*
 * Builds LocalAccumulationIncreaseRateNavigatorImpl from two things taken from the requesting
 * scope: a RootNavigator resolved immediately and a NavController resolved lazily. All flag
 * methods return false, so this factory neither caches nor scopes the result.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAccumulationIncreaseRateNavigatorImpl__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigatorImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RootNavigator rootNavigator = (RootNavigator) targetScope.getInstance(RootNavigator.class);
    // Unlike RootNavigator, the NavController is wrapped in Lazy. It is fetched from the scope on
    // the first get() call, so the scope need not hold one while the navigator is being built.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    return new com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigatorImpl(rootNavigator, navController);
  }

  @SuppressWarnings("unchecked")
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
