/*
 * Supplies a GetCommissionInteractor to Toothpick, constructing it with the
 * InternalTransferAutopaymentRepository and ThreadScheduler resolved from the requesting scope.
 * All five annotation checks return false and getTargetScope passes the scope through, so each
 * request gets a freshly built interactor.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCommissionInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor> {
  /**
   * This factory lets you get an instance of {@code GetCommissionInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository binding is read from targetScope or its parents, and the interactor receives
    // exactly the object found there.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The interactor is constructed only after both dependencies resolve, and nothing is stored in
    // the factory.
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor getCommissionInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return getCommissionInteractor;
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
   * No singleton annotation is reported, so two injections of this type get two different
   * interactors.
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
