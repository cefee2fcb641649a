/*
 * Builds a GetCardsLiveInteractor for Toothpick by resolving a CardRepository and a
 * ThreadScheduler from the requesting scope and passing them to the constructor in that order.
 */
package com.zalsavel.feature.insurance.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardsLiveInteractor__Factory implements Factory<GetCardsLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCardsLiveInteractor createInstance(Scope scope) {
    Scope toothpicktargetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository param1 = (com.zalsavel.feature.card.domain.CardRepository)toothpicktargetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    // If either binding is absent from the scope chain, Toothpick throws here, before the
    // constructor runs.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)toothpicktargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCardsLiveInteractor(param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so Toothpick keeps no singleton or scope-bound
   * instance of this interactor.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
