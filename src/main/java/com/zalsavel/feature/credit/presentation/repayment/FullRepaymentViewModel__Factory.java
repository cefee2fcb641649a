/*
 * Builds a FullRepaymentViewModel for Toothpick by looking up eight dependencies in the caller's
 * scope and passing them to its constructor in a fixed order. The dependencies are the view
 * model's Parameters, interactors that get the credit, the repayment dates and the account and
 * that send a repayment request, a ResourceReader, a LocalCreditNavigator and a
 * RepaymentAnalyticsHandler. All lookups finish before the constructor runs, so a failed lookup
 * means no view model is created.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class FullRepaymentViewModel__Factory implements Factory<FullRepaymentViewModel> {
  @Override
  public FullRepaymentViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all eight bindings must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    // Parameters is the view model's own nested type; it has to be bound in this scope before the
    // view model is requested.
    com.zalsavel.feature.credit.presentation.repayment.FullRepaymentViewModel.Parameters parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.FullRepaymentViewModel.Parameters.class);
    com.zalsavel.feature.credit.domain.GetCreditInteractor parameterInjection0 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetCreditInteractor.class);
    com.zalsavel.feature.credit.domain.GetRepaymentDatesInteractor parameterInjection1 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetRepaymentDatesInteractor.class);
    com.zalsavel.feature.credit.domain.GetAccountInteractor parameterInjection2 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetAccountInteractor.class);
    com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor parameterInjection3 = targetScope.getInstance(com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor.class);
    com.zalsavel.library.resources.ResourceReader parameterInjection4 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection5 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler parameterInjection6 = targetScope.getInstance(com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler.class);
    // The order is Parameters, the credit, dates, account and send interactors, then resources,
    // navigator and analytics. Reordering these arguments without changing the constructor would
    // pass the wrong objects or fail to compile.
    return new FullRepaymentViewModel(parameterInjection, parameterInjection0, parameterInjection1, parameterInjection2, parameterInjection3, parameterInjection4, parameterInjection5, parameterInjection6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flags all return false, so each request makes a new view model that is not held by
   * any scope.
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
