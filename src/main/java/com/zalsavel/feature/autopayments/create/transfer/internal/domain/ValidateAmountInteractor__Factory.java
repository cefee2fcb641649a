/*
 * Builds a ValidateAmountInteractor for Toothpick from the InternalTransferAutopaymentRepository
 * and ThreadScheduler found in the requesting scope, and returns it straight away. Every flag is
 * false and getTargetScope returns its argument, so Toothpick caches nothing and each request
 * constructs a new interactor.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateAmountInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor> {
  /**
   * This factory lets you get an instance of {@code ValidateAmountInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope resolved above is the only source for both dependencies here, so they share its
    // bindings.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor validateAmountInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return validateAmountInteractor;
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
   * No singleton annotation is reported, so no instance is reused across requests.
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
    // No parent or other scope is chosen; the caller's scope is the target.
    return scope;
  }
}
