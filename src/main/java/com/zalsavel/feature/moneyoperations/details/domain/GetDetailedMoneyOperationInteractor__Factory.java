/*
 * Builds GetDetailedMoneyOperationInteractor for Toothpick from a MoneyOperationDetailsRepository
 * and a ThreadScheduler found in the requesting scope. The flag methods report no scope, singleton
 * or releasable annotations, so this factory does not pin the instance to any scope.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetailedMoneyOperationInteractor__Factory implements Factory<GetDetailedMoneyOperationInteractor> {
  @Override
  public GetDetailedMoneyOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by the repository interface, so whatever implementation the scope binds to
    // MoneyOperationDetailsRepository is what the interactor works with.
    MoneyOperationDetailsRepository moneyOperationDetailsRepository = targetScope.getInstance(MoneyOperationDetailsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetDetailedMoneyOperationInteractor(moneyOperationDetailsRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
