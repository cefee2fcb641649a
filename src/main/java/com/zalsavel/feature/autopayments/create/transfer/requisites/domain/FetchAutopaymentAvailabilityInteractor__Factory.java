/*
 * Creates a FetchAutopaymentAvailabilityInteractor from the autopayment repository and thread
 * scheduler bound in the requesting scope. It takes the same two dependencies, in the same order,
 * as the AutopaymentAvailabilityInteractor factory.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.domain.FetchAutopaymentAvailabilityInteractor'. <p/> This
 * class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class FetchAutopaymentAvailabilityInteractor__Factory implements Factory<FetchAutopaymentAvailabilityInteractor> {

  @Override public FetchAutopaymentAvailabilityInteractor createInstance(Scope scope) {

    // Lookups run in constructor order; a failure in either one propagates out and nothing is
    // constructed.
    com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository autopaymentRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = getTargetScope(scope).getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchAutopaymentAvailabilityInteractor(autopaymentRepository, scheduler);
  }

  /**
   * Both singleton flags are false, so no earlier instance is reused; two injections of this type
   * get two interactors.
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
