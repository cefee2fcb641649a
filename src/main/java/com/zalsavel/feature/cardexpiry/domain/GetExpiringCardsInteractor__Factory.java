/*
 * Tells Toothpick how to build a GetExpiringCardsInteractor. createInstance pulls a
 * CardRepository, a CardExpiryRepository and a ThreadScheduler from the requesting scope and
 * passes them to the constructor in that order. Because getTargetScope returns its argument and
 * every annotation flag is false, the interactor is resolved against the caller's scope and this
 * factory requests no caching or release behaviour.
 */
package com.zalsavel.feature.cardexpiry.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExpiringCardsInteractor__Factory implements Factory<GetExpiringCardsInteractor> {
  @Override
  public GetExpiringCardsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is fetched separately from the same scope; whether two interactors end up
    // sharing one repository depends on how that scope binds it.
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    CardExpiryRepository cardExpiryRepository = targetScope.getInstance(CardExpiryRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetExpiringCardsInteractor(cardRepository, cardExpiryRepository, threadScheduler);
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
