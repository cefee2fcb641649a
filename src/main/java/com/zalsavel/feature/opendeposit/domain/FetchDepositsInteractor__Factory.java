/*
 * Supplies Toothpick with FetchDepositsInteractor instances, each built from the DepositRepository
 * and ThreadScheduler that the requesting scope resolves. No scope or singleton flag is set, so a
 * fresh interactor is constructed on every request.
 */
package com.zalsavel.feature.opendeposit.domain;

import com.zalsavel.feature.deposit.domain.DepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDepositsInteractor__Factory implements Factory<FetchDepositsInteractor> {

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
    // Keeps construction in the caller's scope instead of moving it to an annotated one.
    return scope;
  }

  @Override
  public FetchDepositsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler, matching the constructor's argument order.
    DepositRepository sourceDepositRepository = targetScope.getInstance(DepositRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchDepositsInteractor(sourceDepositRepository, sourceThreadScheduler);
  }
}
