/*
 * Supplies GetContractLiveInteractor instances to the Toothpick injector, each built from a
 * ContractRepository and a ThreadScheduler taken from the scope the request arrives on.
 */
package com.zalsavel.feature.contract.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContractLiveInteractor__Factory implements Factory<GetContractLiveInteractor> {

  @Override
  public GetContractLiveInteractor createInstance(Scope scope) {
    // Both lookups go through getTargetScope, which hands back the same scope, so the repository
    // and the scheduler are searched for along one scope chain.
    GetContractLiveInteractor getContractLiveInteractor = new GetContractLiveInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class),
        getTargetScope(scope).getInstance(ThreadScheduler.class)        );
    return getContractLiveInteractor;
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

  /**
   * All five flags are false, so Toothpick treats the interactor as unscoped and creates a
   * separate one for every injection.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
