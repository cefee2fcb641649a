/*
 * Produces an AutopaymentAvailabilityInteractor for Toothpick from an
 * InternalTransferAutopaymentRepository and a ThreadScheduler resolved in the requesting scope,
 * then returns it directly. All five flags are false and the target scope is the incoming one, so
 * nothing is cached and each request builds a new interactor.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AutopaymentAvailabilityInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor> {
  /**
   * This factory lets you get an instance of {@code AutopaymentAvailabilityInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by this domain type, not by
    // InternalTransferAutopaymentDataRepository, so the scope's binding for this type decides
    // which object arrives.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    // The scheduler is resolved second; if the repository lookup already threw, this line is never
    // reached.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor autopaymentAvailabilityInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return autopaymentAvailabilityInteractor;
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
