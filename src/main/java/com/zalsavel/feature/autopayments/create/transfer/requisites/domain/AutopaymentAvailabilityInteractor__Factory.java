/*
 * Builds an AutopaymentAvailabilityInteractor for Toothpick by taking its repository and thread
 * scheduler from the requesting scope and passing them to the constructor. Every flag method
 * answers false, so the interactor is unscoped and each createInstance call yields a fresh one.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.domain.AutopaymentAvailabilityInteractor'. <p/> This
 * class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class AutopaymentAvailabilityInteractor__Factory implements Factory<AutopaymentAvailabilityInteractor> {

  @Override public AutopaymentAvailabilityInteractor createInstance(Scope scope) {

    // The repository is resolved before the scheduler, in the constructor's parameter order; if
    // either lookup throws, the exception leaves createInstance and no interactor is built.
    com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository autopaymentRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new AutopaymentAvailabilityInteractor(autopaymentRepository, scheduler);
  }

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

  /**
   * Returning the argument unchanged means every lookup above runs against the scope the caller
   * passed in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
