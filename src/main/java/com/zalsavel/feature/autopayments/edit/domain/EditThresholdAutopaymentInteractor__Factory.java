/*
 * Toothpick factory that builds an EditThresholdAutopaymentInteractor by resolving the edit
 * repository, an OtpHandler and a ThreadScheduler from the supplied scope. A new interactor is
 * constructed per call. Every annotation query answers false, and getTargetScope returns the scope
 * it was given.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class EditThresholdAutopaymentInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The three dependencies are resolved from targetScope in the order repository, OtpHandler,
    // scheduler, matching the constructor's parameters.
    com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor editThresholdAutopaymentInteractor = new com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return editThresholdAutopaymentInteractor;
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
   * The target scope is the caller's scope, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
