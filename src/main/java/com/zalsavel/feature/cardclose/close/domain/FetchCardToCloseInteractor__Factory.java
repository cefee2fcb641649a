/*
 * Builds FetchCardToCloseInteractor from a CardRepository and a ThreadScheduler, both looked up in
 * the requesting scope and passed to the constructor in that order. CloseCardInteractor's factory
 * requests the same two types, and CheckCardCloseableInteractor's factory also requests
 * ThreadScheduler. Every annotation flag is false.
 */
package com.zalsavel.feature.cardclose.close.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardToCloseInteractor__Factory implements Factory<FetchCardToCloseInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchCardToCloseInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository param1 = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCardToCloseInteractor(param1
        , param2
    );
  }

  /**
   * Returning the argument means lookups happen in the scope where the interactor was requested.
   */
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
