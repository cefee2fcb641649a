/*
 * Builds a PartialRepaymentViewModel for Toothpick by looking up seven dependencies in the
 * caller's scope and passing them to its constructor in order. The dependencies are its nested
 * Parameters, interactors that get the account, get the saved credit and send a repayment request,
 * a ResourceReader, a LocalCreditNavigator and a RepaymentAnalyticsHandler. Unlike the
 * full-repayment factory, it asks for the saved-credit interactor and takes no repayment-dates
 * interactor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class PartialRepaymentViewModel__Factory implements Factory<PartialRepaymentViewModel> {
  @Override
  public PartialRepaymentViewModel createInstance(Scope scope) {
    // All seven lookups go to the caller's scope, so each type must be bound there or in a scope
    // it can reach.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.presentation.repayment.PartialRepaymentViewModel.Parameters parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.PartialRepaymentViewModel.Parameters.class);
    com.zalsavel.feature.credit.domain.GetAccountInteractor parameterInjection0 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetAccountInteractor.class);
    com.zalsavel.feature.credit.domain.GetSavedCreditInteractor parameterInjection1 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetSavedCreditInteractor.class);
    com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor parameterInjection2 = targetScope.getInstance(com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor.class);
    com.zalsavel.library.resources.ResourceReader parameterInjection3 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection4 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler parameterInjection5 = targetScope.getInstance(com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler.class);
    // The positional order is Parameters, account, saved credit, send, resources, navigator,
    // analytics, and it must match the constructor.
    return new PartialRepaymentViewModel(parameterInjection, parameterInjection0, parameterInjection1, parameterInjection2, parameterInjection3, parameterInjection4, parameterInjection5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so the view model is rebuilt on every request and never cached.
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
