/*
 * Creates GetDetailedMoneyOperationInteractor instances for Toothpick, taking a
 * MoneyOperationResultRepository and a ThreadScheduler from the requesting scope. Each false flag
 * tells the injector the type is unscoped and not a singleton, so every createInstance call
 * constructs a new interactor with whatever those two bindings currently resolve to.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetailedMoneyOperationInteractor__Factory implements Factory<GetDetailedMoneyOperationInteractor> {
  @Override
  public GetDetailedMoneyOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // The constructor receives the two values positionally, repository before scheduler.
    return new GetDetailedMoneyOperationInteractor(param1, param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Dependencies resolve from the caller's scope because it is returned unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
