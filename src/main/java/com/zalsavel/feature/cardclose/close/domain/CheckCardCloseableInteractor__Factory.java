/*
 * Assembles CheckCardCloseableInteractor from four dependencies taken from the requesting scope:
 * the card close repository, the close condition storage, the live cards interactor and a thread
 * scheduler. They are fetched one by one in constructor order and passed positionally. The target
 * scope is the caller's own, and no annotation flag is set.
 */
package com.zalsavel.feature.cardclose.close.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckCardCloseableInteractor__Factory implements Factory<CheckCardCloseableInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckCardCloseableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument is looked up by its declared type, so a value that cannot be resolved stops
    // construction before the constructor runs.
    com.zalsavel.feature.cardclose.close.domain.CardCloseRepository param1 = (com.zalsavel.feature.cardclose.close.domain.CardCloseRepository) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.CardCloseRepository.class);
    com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage param2 = (com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage.class);
    com.zalsavel.feature.cards.domain.GetCardsLiveInteractor param3 = (com.zalsavel.feature.cards.domain.GetCardsLiveInteractor) targetScope.getInstance(com.zalsavel.feature.cards.domain.GetCardsLiveInteractor.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param4 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // param1 to param4 map positionally onto the constructor parameters, in the same order they
    // were looked up.
    return new CheckCardCloseableInteractor(param1
        , param2
        , param3
        , param4
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
