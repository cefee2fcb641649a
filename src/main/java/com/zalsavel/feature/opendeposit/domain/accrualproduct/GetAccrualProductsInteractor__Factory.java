/*
 * Produces GetAccrualProductsInteractor instances for Toothpick, resolving the parameters and
 * product repositories and a ThreadScheduler from the requesting scope. All five annotation
 * queries answer false, so nothing is cached and each call to createInstance returns a separate
 * object.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository;
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccrualProductsInteractor__Factory implements Factory<GetAccrualProductsInteractor> {

  /**
   * With no scope annotation reported, getTargetScope is the only scope decision, and it keeps the
   * caller's scope.
   */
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
  public GetAccrualProductsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups follow constructor order: parameters repository, product repository, then
    // scheduler. If any lookup throws, the exception propagates out of createInstance and no
    // interactor exists.
    DepositParametersRepository sourceDepositParametersRepository = targetScope.getInstance(DepositParametersRepository.class);
    DepositProductRepository sourceDepositProductRepository = targetScope.getInstance(DepositProductRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAccrualProductsInteractor(sourceDepositParametersRepository, sourceDepositProductRepository, sourceThreadScheduler);
  }
}
