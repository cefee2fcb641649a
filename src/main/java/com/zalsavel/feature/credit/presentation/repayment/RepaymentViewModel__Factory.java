/*
 * Builds a RepaymentViewModel for Toothpick from three instances found in the caller's scope: its
 * nested Parameters, a saved-credit interactor and a LocalCreditNavigator, passed to the
 * constructor in that order.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentViewModel__Factory implements Factory<RepaymentViewModel> {
  @Override
  public RepaymentViewModel createInstance(Scope scope) {
    // getTargetScope returns the same scope, so all three lookups run in it.
    Scope targetScope = getTargetScope(scope);
    // Parameters must be bound in this scope before the view model is requested, since this
    // factory offers no other way to supply it.
    com.zalsavel.feature.credit.presentation.repayment.RepaymentViewModel.Parameters parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.RepaymentViewModel.Parameters.class);
    com.zalsavel.feature.credit.domain.GetSavedCreditInteractor parameterInjection0 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetSavedCreditInteractor.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection1 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    return new RepaymentViewModel(parameterInjection, parameterInjection0, parameterInjection1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick creates a new, unscoped view model on each request.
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
