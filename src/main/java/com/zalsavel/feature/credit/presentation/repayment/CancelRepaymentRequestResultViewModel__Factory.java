/*
 * Builds a CancelRepaymentRequestResultViewModel for Toothpick from two instances found in the
 * caller's scope: the fragment's CancelRepaymentRequestResultFragmentArgs and a
 * LocalCreditNavigator. Both are looked up first and then passed positionally to the constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelRepaymentRequestResultViewModel__Factory implements Factory<CancelRepaymentRequestResultViewModel> {
  @Override
  public CancelRepaymentRequestResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be bound in this scope, since the view model gets them
    // only through this lookup.
    CancelRepaymentRequestResultFragmentArgs parameterInjection = targetScope.getInstance(CancelRepaymentRequestResultFragmentArgs.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator parameterInjection0 = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    // Arguments go in constructor order, args first and navigator second.
    return new CancelRepaymentRequestResultViewModel(parameterInjection, parameterInjection0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each of the five flags returns false, so every request yields a fresh, unshared view model.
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
