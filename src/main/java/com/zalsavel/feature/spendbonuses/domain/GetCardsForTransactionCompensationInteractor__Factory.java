/*
 * Wires a GetCardsForTransactionCompensationInteractor by resolving GetTransactionByIdInteractor,
 * CompensationRepository and ThreadScheduler from the calling scope. All annotation flags are
 * false, so a fresh instance is built on each request.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardsForTransactionCompensationInteractor__Factory implements Factory<GetCardsForTransactionCompensationInteractor> {
  @Override
  public GetCardsForTransactionCompensationInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // The nested interactor lookup may itself go through GetTransactionByIdInteractor__Factory,
    // which pulls CompensationTransactionsStorage from the same scope.
    return new GetCardsForTransactionCompensationInteractor(toothpick_injector_scope.getInstance(GetTransactionByIdInteractor.class), toothpick_injector_scope.getInstance(CompensationRepository.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
