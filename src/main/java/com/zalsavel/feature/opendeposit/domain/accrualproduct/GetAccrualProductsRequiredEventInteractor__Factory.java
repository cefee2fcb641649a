/*
 * Lets Toothpick build GetAccrualProductsRequiredEventInteractor by fetching a
 * DepositParametersRepository and a ThreadScheduler from the requesting scope. The factory keeps
 * no state of its own, and because every annotation query returns false, each injection point
 * receives its own newly constructed interactor.
 */
package com.zalsavel.feature.opendeposit.domain.accrualproduct;

import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccrualProductsRequiredEventInteractor__Factory implements Factory<GetAccrualProductsRequiredEventInteractor> {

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

  /**
   * Returning the incoming scope means the bindings consulted are those visible from the injecting
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public GetAccrualProductsRequiredEventInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order mirrors the constructor, and a failed lookup aborts creation before any object
    // exists.
    DepositParametersRepository sourceDepositParametersRepository = targetScope.getInstance(DepositParametersRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAccrualProductsRequiredEventInteractor(sourceDepositParametersRepository, sourceThreadScheduler);
  }
}
