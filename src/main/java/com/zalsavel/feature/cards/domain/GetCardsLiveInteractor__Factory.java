/*
 * Lets Toothpick create a GetCardsLiveInteractor by resolving a CardRepository, an
 * AccumulationStorage and a ThreadScheduler and handing them to its constructor in that order.
 */
package com.zalsavel.feature.cards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardsLiveInteractor__Factory implements Factory<GetCardsLiveInteractor> {
  @Override
  public GetCardsLiveInteractor createInstance(Scope scope) {
    // All three lookups use the scope the request arrived in, because getTargetScope returns it
    // unchanged. If the scope cannot supply AccumulationStorage, creation fails even though the
    // other two interactor factories here need only the repository and scheduler.
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    AccumulationStorage accumulationStorage = targetScope.getInstance(AccumulationStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCardsLiveInteractor(cardRepository, accumulationStorage, threadScheduler);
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
