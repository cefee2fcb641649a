/*
 * Builds a RepaymentRequestInfoViewModel for Toothpick from five instances looked up in the
 * caller's scope: its nested Parameters, a ResourceReader, a saved-credit interactor, a
 * repayment-request cancel interactor and a LocalCreditNavigator. They are passed to the
 * constructor in that order once every lookup has returned.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentRequestInfoViewModel__Factory implements Factory<RepaymentRequestInfoViewModel> {
  @Override
  public RepaymentRequestInfoViewModel createInstance(Scope scope) {
    // Every dependency is looked up in this same caller scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.presentation.repayment.RepaymentRequestInfoViewModel.Parameters parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.RepaymentRequestInfoViewModel.Parameters.class);
    com.zalsavel.library.resources.ResourceReader parameterInjection0 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.domain.GetSavedCreditInteractor parameterInjection1 = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetSavedCreditInteractor.class);
    com.zalsavel.feature.credit.domain.CancelRepaymentRequestInteractor parameterInjection2 = targetScope.getInstance(com.zalsavel.feature.credit.domain.CancelRepaymentRequestInteractor.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection3 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    // ResourceReader comes second here, straight after Parameters, while the other repayment view
    // models take it later in their lists, so this order must follow this constructor and no
    // other.
    return new RepaymentRequestInfoViewModel(parameterInjection, parameterInjection0, parameterInjection1, parameterInjection2, parameterInjection3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so every request gives a new view model that is not bound to a
   * scope.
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
