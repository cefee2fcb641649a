/*
 * Makes a FetchSourcesInteractor for Toothpick out of the InternalTransferAutopaymentRepository
 * and ThreadScheduler bound in the scope making the request. None of the scope, singleton or
 * releasable flags is set, so Toothpick runs createInstance again for every request and keeps no
 * copy.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSourcesInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor> {
  /**
   * This factory lets you get an instance of {@code FetchSourcesInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    // The scheduler comes from the same scope as the repository, so both reflect that scope's
    // bindings at the moment of the call.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor fetchSourcesInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return fetchSourcesInteractor;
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
   * Returning the given scope means no ancestor scope is selected for resolution.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
