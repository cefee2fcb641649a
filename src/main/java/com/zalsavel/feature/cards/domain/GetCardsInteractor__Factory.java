/*
 * Lets Toothpick create a GetCardsInteractor from a CardRepository and a ThreadScheduler, resolved
 * in that order and passed straight to its constructor.
 */
package com.zalsavel.feature.cards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardsInteractor__Factory implements Factory<GetCardsInteractor> {
  @Override
  public GetCardsInteractor createInstance(Scope scope) {
    // Dependencies are read from the requesting scope itself, since getTargetScope returns its
    // argument. All annotation flags are false, so nothing here tells the injector to cache or
    // scope the new instance.
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCardsInteractor(cardRepository, threadScheduler);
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
