/*
 * Provides GetReissueCardsInteractor to Toothpick by pulling a CardRepository and a
 * ThreadScheduler from the requesting scope and passing them straight to the constructor.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetReissueCardsInteractor__Factory implements Factory<GetReissueCardsInteractor> {
  /**
   * The lookups run in constructor order. An exception from either one leaves this method before
   * any interactor exists.
   */
  @Override public GetReissueCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = (CardRepository) targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new GetReissueCardsInteractor(cardRepository, threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Every flag method answers false, which leaves the instance unscoped and uncached.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
