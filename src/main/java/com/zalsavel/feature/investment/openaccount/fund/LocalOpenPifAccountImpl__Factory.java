/*
 * Builds a LocalOpenPifAccountImpl for Toothpick by pulling its four dependencies from the scope
 * it is asked on and passing them to the constructor. The NavController is handed over as a Lazy,
 * while the three navigators are resolved right away, so a missing navigator binding fails at
 * creation time.
 */
package com.zalsavel.feature.investment.openaccount.fund;

import androidx.navigation.NavController;

import com.zalsavel.app.investment.InvestmentNavigator;
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalOpenPifAccountImpl__Factory implements Factory<LocalOpenPifAccountImpl> {
  @Override
  public LocalOpenPifAccountImpl createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Taken as a Lazy, so the NavController is looked up only when the object first calls get on
    // it, not during construction.
    Lazy<NavController> navController = parentScope.getLazy(NavController.class);
    RootNavigator rootNavigator = (RootNavigator)parentScope.getInstance(RootNavigator.class);
    InvestmentTransferRefillNavigator investmentTransferRefillNavigator = (InvestmentTransferRefillNavigator)parentScope.getInstance(InvestmentTransferRefillNavigator.class);
    InvestmentNavigator investmentNavigator = (InvestmentNavigator)parentScope.getInstance(InvestmentNavigator.class);
    return new LocalOpenPifAccountImpl(navController, rootNavigator, investmentTransferRefillNavigator, investmentNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requested scope is used as it is; no annotation moves the lookup to another scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All these flags are false, so the class is treated as unscoped and createInstance builds a
    // new object on each call.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
