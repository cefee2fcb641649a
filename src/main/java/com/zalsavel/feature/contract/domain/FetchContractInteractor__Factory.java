/*
 * Builds FetchContractInteractor objects for the Toothpick injector by resolving a
 * ContractRepository and a ThreadScheduler from the requesting scope and passing them to the
 * constructor in that order. Every flag method returns false, so the interactor is never cached
 * and each request gets a new one.
 */
package com.zalsavel.feature.contract.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchContractInteractor__Factory implements Factory<FetchContractInteractor> {

  @Override
  public FetchContractInteractor createInstance(Scope scope) {
    // Arguments resolve left to right, so if the repository lookup throws, the scheduler is never
    // requested and no interactor is built.
    FetchContractInteractor fetchContractInteractor = new FetchContractInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class),
        getTargetScope(scope).getInstance(ThreadScheduler.class)        );
    return fetchContractInteractor;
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
