/*
 * Wires a ContractSigningSuccessfulViewModel from four dependencies taken from the requesting
 * scope: the contract interactor, a resource reader, the fragment's arguments and a local
 * navigator. The four lookups run in the order the constructor expects them. Every annotation flag
 * is false, so no instance is shared between requests.
 */
package com.zalsavel.feature.contract.signing.presentation;

import com.zalsavel.feature.contract.signing.domain.GetContractInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSigningSuccessfulViewModel__Factory implements Factory<com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulViewModel> {
  @Override
  public com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetContractInteractor contractSigningDomainLogic = targetScope.getInstance(GetContractInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The fragment arguments are resolved as an instance from the scope, so a binding for
    // ContractSigningSuccessfulFragmentArgs must exist before the view model is requested.
    ContractSigningSuccessfulFragmentArgs contractSigningSuccessfulFragmentArgs = targetScope.getInstance(ContractSigningSuccessfulFragmentArgs.class);
    // The navigator is requested by the LocalContractSigningSuccessfulNavigator type, so the
    // scope's binding decides which implementation is injected.
    LocalContractSigningSuccessfulNavigator navigator = targetScope.getInstance(LocalContractSigningSuccessfulNavigator.class);
    return new com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulViewModel(contractSigningDomainLogic, resourceReader, contractSigningSuccessfulFragmentArgs, navigator);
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
