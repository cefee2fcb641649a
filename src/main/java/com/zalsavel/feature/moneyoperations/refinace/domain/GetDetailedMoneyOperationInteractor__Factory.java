/*
 * Produces GetDetailedMoneyOperationInteractor for Toothpick, resolving a
 * MoneyOperationResultRepository and a ThreadScheduler from the requesting scope and passing them
 * to the constructor. With every annotation flag false, no scope or singleton caching is declared,
 * so the lifetime is left to whichever binding uses this factory.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetailedMoneyOperationInteractor__Factory implements Factory<GetDetailedMoneyOperationInteractor> {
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
  public GetDetailedMoneyOperationInteractor createInstance(Scope scope) {
    // getTargetScope returns the argument unchanged, so both lookups below run against the scope
    // that asked for the interactor and then its parents.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetDetailedMoneyOperationInteractor(moneyOperationResultRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
