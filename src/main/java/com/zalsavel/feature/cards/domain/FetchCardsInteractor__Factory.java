/*
 * Lets Toothpick create a FetchCardsInteractor by resolving a CardRepository and a ThreadScheduler
 * and passing them to its constructor in that order.
 */
package com.zalsavel.feature.cards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardsInteractor__Factory implements Factory<FetchCardsInteractor> {
  @Override
  public FetchCardsInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both dependencies are looked up from the
    // scope the request came from. Because every annotation flag is false, the factory claims no
    // singleton or scope retention for the result.
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchCardsInteractor(cardRepository, threadScheduler);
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
}
