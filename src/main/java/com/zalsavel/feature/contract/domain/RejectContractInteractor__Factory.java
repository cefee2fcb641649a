/*
 * Builds RejectContractInteractor objects for the Toothpick injector from three dependencies
 * resolved in the requesting scope: a ContractRepository, an OtpHandler and a ThreadScheduler,
 * passed in that order. Because every flag method returns false, the injector caches nothing and
 * each request yields a new interactor.
 */
package com.zalsavel.feature.contract.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RejectContractInteractor__Factory implements Factory<RejectContractInteractor> {

  @Override
  public RejectContractInteractor createInstance(Scope scope) {
    // An OtpHandler must be resolvable from this scope or one of its parents, otherwise the lookup
    // throws before the scheduler is fetched.
    RejectContractInteractor rejectContractInteractor = new RejectContractInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class),
        getTargetScope(scope).getInstance(OtpHandler.class),
        getTargetScope(scope).getInstance(ThreadScheduler.class)        );
    return rejectContractInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
