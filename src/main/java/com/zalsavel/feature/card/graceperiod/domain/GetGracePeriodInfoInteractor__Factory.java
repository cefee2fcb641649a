/*
 * Builds a GetGracePeriodInfoInteractor for the Toothpick injector from three dependencies taken
 * out of the scope it is handed: a ThreadScheduler plus two live interactors, one for the card and
 * one for its details. getTargetScope returns its argument unchanged, so every lookup runs against
 * the caller's scope. All annotation queries answer false, so no scope, singleton or releasable
 * rule is declared.
 */
package com.zalsavel.feature.card.graceperiod.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGracePeriodInfoInteractor__Factory implements Factory<GetGracePeriodInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetGracePeriodInfoInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Each getInstance result is cast to the requested class and passed by position. The order
    // here must match the constructor's parameter list, scheduler first.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.card.domain.GetCardLiveInteractor getCardLiveInteractor = (com.zalsavel.feature.card.domain.GetCardLiveInteractor) targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor getCardDetailsLiveInteractor = (com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor) targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor.class);
    return new GetGracePeriodInfoInteractor(threadScheduler, getCardLiveInteractor, getCardDetailsLiveInteractor);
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
}
