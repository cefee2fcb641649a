/*
 * Supplies FetchReissueCardsInteractor to the Toothpick injector by resolving a CardRepository and
 * a ThreadScheduler from the requesting scope and handing both to the constructor.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchReissueCardsInteractor__Factory implements Factory<FetchReissueCardsInteractor> {
  @Override public FetchReissueCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = (CardRepository) targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new FetchReissueCardsInteractor(cardRepository, threadScheduler);
  }

  /**
   * Returning the given scope unchanged means lookups happen in whichever scope asked for the
   * interactor, not in a fixed one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * No singleton flag is set, so nothing is cached and each request builds a fresh interactor.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
