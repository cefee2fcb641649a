/*
 * Toothpick factory that creates an EditDebtAutopaymentInteractor from three dependencies resolved
 * in the given scope: the edit repository, an OtpHandler and a ThreadScheduler. Each
 * createInstance call makes a fresh instance. All five annotation queries return false, and
 * getTargetScope hands back the same scope.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class EditDebtAutopaymentInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // OtpHandler sits between the repository and the scheduler in the argument list, matching the
    // constructor's parameter order; all three come from targetScope.
    com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor editDebtAutopaymentInteractor = new com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return editDebtAutopaymentInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  /**
   * Passing the scope through unchanged keeps dependency lookup in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
