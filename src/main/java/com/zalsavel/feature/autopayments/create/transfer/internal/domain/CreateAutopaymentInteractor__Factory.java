/*
 * Wires a CreateAutopaymentInteractor for Toothpick from three dependencies found in the
 * requesting scope: the InternalTransferAutopaymentRepository, an OtpHandler and a
 * ThreadScheduler. Every flag method returns false and getTargetScope returns its argument, so
 * each injection point gets its own new interactor rather than a shared one.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor> {
  /**
   * This factory lets you get an instance of {@code CreateAutopaymentInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    // Unlike the other interactor factories in this package, this one also requests an OtpHandler,
    // so the scope has to be able to supply that binding too.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // If any lookup above fails, execution stops before this line; the interactor is constructed
    // only once all three dependencies have resolved.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor createAutopaymentInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor(internalTransferAutopaymentRepository, otpHandler, threadScheduler);
    return createAutopaymentInteractor;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
