/*
 * Creates a FetchDepositsInteractor for Toothpick by resolving a DepositRepository and a
 * ThreadScheduler from the given scope and passing them to the constructor in that order.
 * getTargetScope hands back the same scope, so both lookups use the caller's scope. The false
 * flags ask for no scoping, singleton or releasable handling.
 */
package com.zalsavel.feature.deposits.domain;

import com.zalsavel.feature.deposit.domain.DepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDepositsInteractor__Factory implements Factory<FetchDepositsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchDepositsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DepositRepository depositRepository2 = (DepositRepository) scope.getInstance(DepositRepository.class);
    ThreadScheduler threadScheduler3 = (ThreadScheduler) scope.getInstance(ThreadScheduler.class);
    // Argument order must match the constructor: repository first, scheduler second.
    return new FetchDepositsInteractor(depositRepository2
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
