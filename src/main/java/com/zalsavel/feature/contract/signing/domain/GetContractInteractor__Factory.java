/*
 * Assembles a GetContractInteractor from a ContractSigningSuccessfulRepository and a
 * ThreadScheduler. Both are pulled from the requesting scope in the order the constructor takes
 * them. Because every annotation flag is false, Toothpick treats the interactor as unscoped and
 * builds a fresh one on each injection.
 */
package com.zalsavel.feature.contract.signing.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContractInteractor__Factory implements Factory<com.zalsavel.feature.contract.signing.domain.GetContractInteractor> {
  @Override
  public com.zalsavel.feature.contract.signing.domain.GetContractInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the ContractSigningSuccessfulRepository type, so the binding
    // for that type in the scope decides which implementation arrives.
    ContractSigningSuccessfulRepository contractSigningDomainRepository = targetScope.getInstance(ContractSigningSuccessfulRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new com.zalsavel.feature.contract.signing.domain.GetContractInteractor(contractSigningDomainRepository, scheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
