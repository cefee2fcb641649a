/*
 * Builds ContractsInteractor objects for the Toothpick injector around a ContractRepository
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.contract.list.domain;

import com.zalsavel.feature.contract.domain.ContractRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractsInteractor__Factory implements Factory<ContractsInteractor> {

  @Override
  public ContractsInteractor createInstance(Scope scope) {
    // The repository is searched for in the requesting scope and then its ancestors, so it comes
    // from whichever scope in that chain holds it.
    ContractsInteractor contractsInteractor = new ContractsInteractor(
        getTargetScope(scope).getInstance(ContractRepository.class)        );
    return contractsInteractor;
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
   * All flag methods return false, so a new interactor is made on each request and none is cached
   * by the scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
