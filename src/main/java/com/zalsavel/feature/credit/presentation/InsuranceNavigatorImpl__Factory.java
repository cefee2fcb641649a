/*
 * Builds an InsuranceNavigatorImpl for the Toothpick injector from two dependencies resolved in
 * the scope it is given, then passes them to the constructor. The NavController arrives as a
 * Toothpick Lazy, so it is looked up only on the navigator's first get(). RootNavigator is
 * resolved at once.
 */
package com.zalsavel.feature.credit.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class InsuranceNavigatorImpl__Factory implements Factory<InsuranceNavigatorImpl> {
  @Override
  public InsuranceNavigatorImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    Lazy<NavController> navControllerLazy0 = scope1.getLazy(NavController.class);

    RootNavigator rootNavigator1 = scope1.getInstance(RootNavigator.class);
    return new InsuranceNavigatorImpl(navControllerLazy0, rootNavigator1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means both dependencies resolve from the scope that
    // requested the navigator. No scope annotation redirects them elsewhere.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With all five flags false, the binding is neither scoped nor a singleton, so each request
   * builds a new navigator.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
