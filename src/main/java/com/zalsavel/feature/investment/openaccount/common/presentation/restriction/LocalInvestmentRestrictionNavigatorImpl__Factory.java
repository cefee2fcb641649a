/*
 * Toothpick factory that creates LocalInvestmentRestrictionNavigatorImpl from the scope it is
 * given, passing a lazy handle to the NavController and the RootNavigator. All annotation flags
 * are false, so every createInstance call produces a new navigator.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalInvestmentRestrictionNavigatorImpl__Factory implements Factory<LocalInvestmentRestrictionNavigatorImpl> {
  @Override
  public LocalInvestmentRestrictionNavigatorImpl createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // A Toothpick Lazy defers looking up the NavController until get is first called, so the
    // navigator can be made before a controller is available in the scope.
    Lazy<NavController> lazyNavController = toothpickParentScope.getLazy(androidx.navigation.NavController.class);
    // RootNavigator, unlike the controller, is resolved immediately.
    RootNavigator rootNavigator = toothpickParentScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    return new LocalInvestmentRestrictionNavigatorImpl(lazyNavController, rootNavigator);
  }

  /**
   * No annotations are reported, so Toothpick does not cache the result.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public  Scope getTargetScope(Scope scope) {
    // Dependencies come from the requesting scope itself.
    return (Scope) scope;
  }
}
