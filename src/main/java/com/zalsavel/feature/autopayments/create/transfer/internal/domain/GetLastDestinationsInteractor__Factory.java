/*
 * Yields a GetLastDestinationsInteractor for Toothpick, feeding its constructor the
 * InternalTransferAutopaymentRepository and ThreadScheduler that the requesting scope resolves.
 * None of the scope, singleton or releasable flags is set and the target scope is the one passed
 * in, so Toothpick keeps no reference to the instances it gets here.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastDestinationsInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor> {
  /**
   * This factory lets you get an instance of {@code GetLastDestinationsInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository and scheduler are fetched one after another from targetScope, and an
    // exception from either ends the method before construction.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor getLastDestinationsInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return getLastDestinationsInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means the class is not tied to a particular scope, so whichever scope receives the
    // request builds it.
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
