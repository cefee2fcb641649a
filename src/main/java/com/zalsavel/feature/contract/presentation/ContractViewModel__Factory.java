/*
 * Builds a ContractViewModel for Toothpick. It resolves four contract interactors, a
 * ResourceReader, a LocalContractNavigator and the fragment arguments from the caller's scope,
 * which getTargetScope returns unchanged. Every annotation query answers false, so no scope or
 * singleton behaviour is declared.
 */
package com.zalsavel.feature.contract.presentation;

import com.zalsavel.feature.contract.domain.FetchContractInteractor;
import com.zalsavel.feature.contract.domain.GetContractLiveInteractor;
import com.zalsavel.feature.contract.domain.RejectContractInteractor;
import com.zalsavel.feature.contract.domain.SignContractInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractViewModel__Factory implements Factory<ContractViewModel> {
  @Override
  public ContractViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetContractLiveInteractor param0 = scope.getInstance(GetContractLiveInteractor.class);
    FetchContractInteractor param1 = scope.getInstance(FetchContractInteractor.class);
    SignContractInteractor param2 = scope.getInstance(SignContractInteractor.class);
    RejectContractInteractor param3 = scope.getInstance(RejectContractInteractor.class);
    ResourceReader param4 = scope.getInstance(ResourceReader.class);
    LocalContractNavigator param5 = scope.getInstance(LocalContractNavigator.class);
    ContractFragmentArgs param6 = scope.getInstance(ContractFragmentArgs.class);
    // The seven values are passed by position in the order they were resolved. That order must
    // match the constructor's parameter list.
    return new ContractViewModel(param0, param1, param2, param3, param4, param5, param6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
