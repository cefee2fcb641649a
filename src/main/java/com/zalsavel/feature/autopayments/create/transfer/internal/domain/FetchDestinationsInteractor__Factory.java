/*
 * Creates a FetchDestinationsInteractor for Toothpick, resolving the
 * InternalTransferAutopaymentRepository and ThreadScheduler from the requesting scope and passing
 * both to the constructor. Every annotation flag is false and the incoming scope is used as the
 * target, so instances are neither cached nor shared between requests.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDestinationsInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor> {
  /**
   * This factory lets you get an instance of {@code FetchDestinationsInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor createInstance(Scope scope) {
    // Both lookups below go through this scope, which is simply the one passed in.
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its domain type, so whatever that type is bound to in the
    // scope is what the interactor receives.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor fetchDestinationsInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return fetchDestinationsInteractor;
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
