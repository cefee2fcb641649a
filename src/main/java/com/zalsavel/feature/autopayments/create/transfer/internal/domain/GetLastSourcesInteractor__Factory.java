/*
 * Creates a GetLastSourcesInteractor for Toothpick using the InternalTransferAutopaymentRepository
 * and ThreadScheduler bound in the scope that issued the request. Every flag method returns false
 * and getTargetScope returns its parameter, so the factory yields a distinct new interactor per
 * call.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastSourcesInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor> {
  /**
   * This factory lets you get an instance of {@code GetLastSourcesInteractor} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor createInstance(Scope scope) {
    // Resolution starts at the caller's scope, so a binding there takes precedence over one in a
    // parent scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository internalTransferAutopaymentRepository = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.domain.InternalTransferAutopaymentRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor getLastSourcesInteractor = new com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor(internalTransferAutopaymentRepository, threadScheduler);
    return getLastSourcesInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // False means the instance is not registered for release when a scope is released.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The class has no singleton status, so repeated requests never share one interactor.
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
