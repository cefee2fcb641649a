/*
 * Assembles a CreateAutopaymentInteractor from three dependencies found in the requesting scope:
 * the requisites-transfer autopayment repository, an OtpHandler and a ThreadScheduler. It has the
 * same shape as the availability factories in this package, with the OtpHandler as the extra
 * argument.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.domain.CreateAutopaymentInteractor'. <p/> This class is not
 * supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class CreateAutopaymentInteractor__Factory implements Factory<CreateAutopaymentInteractor> {

  @Override public CreateAutopaymentInteractor createInstance(Scope scope) {

    // Each getInstance call goes through getTargetScope, so all three arguments come from the same
    // scope, fetched in constructor order.
    com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository autopaymentRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = getTargetScope(scope).getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CreateAutopaymentInteractor(autopaymentRepository, otpHandler, scheduler);
  }

  /**
   * With the singleton, releasable and scope flags all false, Toothpick keeps no shared copy, and
   * each request builds a new interactor.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
