/*
 * Supplies a GetCompensationTransactionsInteractor to Toothpick by resolving
 * CompensationRepository, CardRepository and ThreadScheduler from the scope that asked for it.
 * CardRepository also feeds the data repository and the card-info interactor factories in this
 * feature. This factory reports no scoping, so a new interactor is made per request.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCompensationTransactionsInteractor__Factory implements Factory<GetCompensationTransactionsInteractor> {
  @Override
  public GetCompensationTransactionsInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    return new GetCompensationTransactionsInteractor(toothpick_injector_scope.getInstance(CompensationRepository.class), toothpick_injector_scope.getInstance(CardRepository.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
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
    // The scope passed in is used as is for all three lookups.
    return scope;
  }
}
