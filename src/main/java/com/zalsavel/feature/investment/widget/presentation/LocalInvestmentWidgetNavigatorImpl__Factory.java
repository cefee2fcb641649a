/*
 * Builds a LocalInvestmentWidgetNavigatorImpl from two app-level navigators, one for transfer
 * refills and one for investments, both resolved in the scope passed in. The flag methods all
 * return false and getTargetScope passes the scope through unchanged, so the navigator is created
 * fresh in the caller's scope.
 */
package com.zalsavel.feature.investment.widget.presentation;

import com.zalsavel.app.investment.InvestmentNavigator;
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class LocalInvestmentWidgetNavigatorImpl__Factory implements Factory<LocalInvestmentWidgetNavigatorImpl> {
  @Override
  public LocalInvestmentWidgetNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Both navigators are requested by type with no name, so the scope's unnamed bindings for
    // these two types are used.
    InvestmentTransferRefillNavigator investmentTransferRefillNavigator = scope.getInstance(InvestmentTransferRefillNavigator.class);
    InvestmentNavigator investmentNavigator = scope.getInstance(InvestmentNavigator.class);
    // Argument order matters: the refill navigator comes first and the investment navigator
    // second, matching the constructor.
    return new LocalInvestmentWidgetNavigatorImpl(investmentTransferRefillNavigator, investmentNavigator);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
