/*
 * Toothpick factory for LocalCardInsuranceDetailsNavigatorImpl: it resolves a CardOrderNavigator
 * at once and wraps the NavController lookup in a Lazy. All annotation flags return false, so a
 * new navigator is built for each request in the requesting scope.
 */
package com.zalsavel.feature.insurance.details.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.cardorder.CardOrderNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardInsuranceDetailsNavigatorImpl__Factory implements Factory<LocalCardInsuranceDetailsNavigatorImpl> {
  @Override
  public LocalCardInsuranceDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
// Resolved eagerly, so it must be obtainable when the navigator is created.
CardOrderNavigator param1 = targetScope.getInstance(CardOrderNavigator.class);
// getLazy delays the NavController lookup until the first get() on the wrapper, so the navigator
// can be built before a NavController is available in the scope.
Lazy<NavController> param2 = (Lazy<NavController>) targetScope.getLazy(NavController.class);
    return new LocalCardInsuranceDetailsNavigatorImpl(param1, param2);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
