/*
 * Makes GetMoneyOperationInteractor instances for Toothpick by taking a
 * MoneyOperationResultRepository and a ThreadScheduler from the requesting scope and passing both
 * to the constructor. Every annotation flag is false, so the interactor is not tied to a named
 * scope and is not declared a singleton.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMoneyOperationInteractor__Factory implements Factory<GetMoneyOperationInteractor> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means no singleton annotation is reported, so Toothpick keeps no shared interactor
   * per scope on account of this class.
   */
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
  public GetMoneyOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetMoneyOperationInteractor(moneyOperationResultRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
