/*
 * Toothpick factory that creates an EditRegularAutopaymentInteractor from the edit repository, an
 * OtpHandler and a ThreadScheduler, all resolved in the given scope. Each createInstance call
 * builds a new instance. The five annotation flags report false, and getTargetScope returns its
 * argument.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class EditRegularAutopaymentInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Dependencies are resolved one by one from targetScope in the order repository, OtpHandler,
    // scheduler, which is the constructor's parameter order.
    com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor editRegularAutopaymentInteractor = new com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return editRegularAutopaymentInteractor;
  }

  /**
   * No releasable, scope or singleton annotation is reported by any of the flags below.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
