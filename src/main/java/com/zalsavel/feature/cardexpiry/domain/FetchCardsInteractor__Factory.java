/*
 * Tells Toothpick how to build a FetchCardsInteractor. createInstance resolves a CardRepository
 * and a ThreadScheduler from the scope it is given and passes both to the constructor.
 * getTargetScope returns the incoming scope unchanged, so the dependencies come from whichever
 * scope requested the interactor. All annotation flags are false, so nothing marks the instance as
 * singleton or releasable.
 */
package com.zalsavel.feature.cardexpiry.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardsInteractor__Factory implements Factory<FetchCardsInteractor> {
  @Override
  public FetchCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are resolved in constructor-argument order. An exception from either
    // getInstance call propagates, and no interactor is built.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
