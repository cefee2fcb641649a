/*
 * Builds a FetchTransferDataInteractor for Toothpick from the
 * InternalTransferAutopaymentRepository and ThreadScheduler available in the requesting scope. All
 * flag methods report false and the target scope is the caller's, so each call produces a new,
 * uncached interactor.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTransferDataInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor> {
  /**
   * This factory lets you get an instance of {@code FetchTransferDataInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in constructor-argument order; if the repository lookup throws, the
    // scheduler is never requested.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The new object is returned as is, and the factory keeps no reference to it.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor fetchTransferDataInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return fetchTransferDataInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False means Toothpick will not hold this interactor as a singleton in any scope.
   */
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
