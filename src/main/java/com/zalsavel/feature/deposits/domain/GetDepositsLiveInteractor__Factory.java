/*
 * Creates a GetDepositsLiveInteractor for Toothpick from a DepositRepository and a
 * ThreadScheduler. Both are resolved from the scope passed in, since getTargetScope returns that
 * scope unchanged. No annotation flag is set, so the factory requests no scoping, singleton or
 * releasable handling of the result.
 */
package com.zalsavel.feature.deposits.domain;

import com.zalsavel.feature.deposit.domain.DepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDepositsLiveInteractor__Factory implements Factory<GetDepositsLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDepositsLiveInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Dependencies are resolved one after another, repository first, and the constructor receives
    // them in that order.
    DepositRepository depositRepository2 = (DepositRepository) scope.getInstance(DepositRepository.class);
    ThreadScheduler threadScheduler3 = (ThreadScheduler) scope.getInstance(ThreadScheduler.class);
    return new GetDepositsLiveInteractor(depositRepository2
        , threadScheduler3
    );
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
