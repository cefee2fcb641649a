/*
 * Provides GetOperationResultInteractor to Toothpick, resolving the MoneyOperationResultRepository
 * and a ThreadScheduler from the requesting scope before calling the constructor. All five
 * annotation flags return false, so no scope, singleton or releasable handling is declared for the
 * interactor.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOperationResultInteractor__Factory implements Factory<GetOperationResultInteractor> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
  public GetOperationResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetOperationResultInteractor(moneyOperationResultRepository, threadScheduler);
  }

  /**
   * Returning the given scope rather than a fixed one keeps the interactor usable in any scope
   * that can resolve its two dependencies.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
