/*
 * Wires HasOnlyEmptyAccumulationInteractor for Toothpick, passing it the parameters and product
 * repositories looked up in the requesting scope. No ThreadScheduler is resolved here, so the
 * interactor receives only the two repositories. Every annotation flag is false, so each request
 * builds a new instance.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository;
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HasOnlyEmptyAccumulationInteractor__Factory implements Factory<HasOnlyEmptyAccumulationInteractor> {

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public HasOnlyEmptyAccumulationInteractor createInstance(Scope scope) {
    // The target scope equals the input scope, so both repositories come from the scope that asked
    // for the interactor.
    Scope targetScope = getTargetScope(scope);
    DepositParametersRepository sourceDepositParametersRepository = targetScope.getInstance(DepositParametersRepository.class);
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    return new HasOnlyEmptyAccumulationInteractor(sourceDepositParametersRepository, sourceDepositProductRepository);
  }
}
