/*
 * Builds a RepaymentResultViewModel for Toothpick from four instances in the caller's scope: its
 * nested Parameters, a ResourceReader, a LocalCreditNavigator and a RepaymentAnalyticsHandler. It
 * passes them to the constructor in that order and uses no domain interactor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentResultViewModel__Factory implements Factory<RepaymentResultViewModel> {
  @Override
  public RepaymentResultViewModel createInstance(Scope scope) {
    // Lookups use the caller's scope unchanged.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.presentation.repayment.RepaymentResultViewModel.Parameters parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.RepaymentResultViewModel.Parameters.class);
    com.zalsavel.library.resources.ResourceReader parameterInjection0 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection1 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler parameterInjection2 = targetScope.getInstance(com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler.class);
    // Constructor order is Parameters, resources, navigator, analytics; swapping the two service
    // lookups needs the same change in the constructor.
    return new RepaymentResultViewModel(parameterInjection, parameterInjection0, parameterInjection1, parameterInjection2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the view model is created per request and not shared.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
