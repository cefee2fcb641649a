/*
 * Provides RefreshCardsInteractor instances to Toothpick by fetching a
 * MoneyOperationResultRepository and a ThreadScheduler from the requesting scope and passing them
 * to the constructor. All flags report false, so each createInstance call yields a fresh
 * interactor that the injector does not cache.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshCardsInteractor__Factory implements Factory<RefreshCardsInteractor> {
  @Override
  public RefreshCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // The two values are passed positionally, repository first and scheduler second.
    return new RefreshCardsInteractor(param1, param2);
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
   * The incoming scope is used as is for every lookup.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
