/*
 * Creates a LocalInvestmentNavigatorImp from a lazily resolved NavController, plus a RootNavigator
 * and an InvestmentTransferRefillNavigator taken directly from the requesting scope. Because the
 * NavController arrives as a Toothpick Lazy, the navigator can be built before a NavController
 * binding is usable. The lookup happens on the first get call, and the same instance is returned
 * after that.
 */
package com.zalsavel.feature.investment.details.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.investment.InvestmentTransferRefillNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalInvestmentNavigatorImp__Factory implements Factory<LocalInvestmentNavigatorImp> {
  @Override
  public LocalInvestmentNavigatorImp createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // getLazy does no lookup now, so a missing NavController binding surfaces only when get is
    // first called, not when this factory runs.
    Lazy navController = scope$$SCOPE.getLazy(NavController.class);
    // These two are resolved at once, so their bindings must already exist when the navigator is
    // created.
    RootNavigator rootNavigator = scope$$SCOPE.getInstance(RootNavigator.class);
    InvestmentTransferRefillNavigator investmentTransferRefillNavigator = scope$$SCOPE.getInstance(InvestmentTransferRefillNavigator.class);
    return new LocalInvestmentNavigatorImp(navController, rootNavigator, investmentTransferRefillNavigator);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
