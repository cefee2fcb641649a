/*
 * Assembles an InvestmentViewModel from the fragment arguments, the GetInvestmentByIdInteractor
 * and a LocalInvestmentNavigator, all taken from the requesting scope and passed in that order.
 * Whatever object the scope binds to LocalInvestmentNavigator is what the view model receives. The
 * view model itself is unscoped, so it is rebuilt on every request.
 */
package com.zalsavel.feature.investment.details.presentation;

import com.zalsavel.feature.investment.details.domain.GetInvestmentByIdInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentViewModel__Factory implements Factory<InvestmentViewModel> {
  @Override
  public InvestmentViewModel createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    InvestmentFragmentArgs investmentFragmentArgs = scope$$SCOPE.getInstance(InvestmentFragmentArgs.class);
    GetInvestmentByIdInteractor getInvestmentByIdInteractor = scope$$SCOPE.getInstance(GetInvestmentByIdInteractor.class);
    // The navigator is resolved eagerly here, unlike the NavController inside
    // LocalInvestmentNavigatorImp, which that class receives lazily.
    LocalInvestmentNavigator navigator = scope$$SCOPE.getInstance(LocalInvestmentNavigator.class);
    return new InvestmentViewModel(investmentFragmentArgs, getInvestmentByIdInteractor, navigator);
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
