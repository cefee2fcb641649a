/*
 * Assembles a GetCardInfoInteractor for Toothpick from three dependencies resolved in the
 * requesting scope: the card repository, the BalanceFeature and the ThreadScheduler. The factory
 * reports no scope, singleton or releasable annotations, so each injection receives a separately
 * constructed interactor.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.feature.api.balance.BalanceFeature;
import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardInfoInteractor__Factory implements Factory<GetCardInfoInteractor> {
  @Override
  public GetCardInfoInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // The three lookups are passed positionally in the constructor's parameter order and run left
    // to right.
    return new GetCardInfoInteractor(toothpick_injector_scope.getInstance(CardRepository.class), toothpick_injector_scope.getInstance(BalanceFeature.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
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
