/*
 * Provides Toothpick with a GetSourceContainsDestinationInteractor assembled from the
 * InternalTransferAutopaymentRepository and ThreadScheduler resolved in the requesting scope. All
 * annotation flags are false and the target scope is the caller's own, so every request runs
 * createInstance anew and receives an unshared object.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSourceContainsDestinationInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor> {
  /**
   * This factory lets you get an instance of {@code GetSourceContainsDestinationInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up by its domain type, so the object the scope binds to that type
    // is the one this interactor is given.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Construction happens only after both lookups succeed. The factory holds no fields, so it
    // keeps no state between calls.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor getSourceContainsDestinationInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return getSourceContainsDestinationInteractor;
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
   * Passing the scope through unchanged keeps lookups within the requesting scope and its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
