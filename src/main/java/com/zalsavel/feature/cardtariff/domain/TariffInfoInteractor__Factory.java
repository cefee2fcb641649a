/*
 * Builds a TariffInfoInteractor for Toothpick from three values in the requesting scope: a
 * TariffRepository, a CardRepository and a ThreadScheduler. Every flag method answers false.
 */
package com.zalsavel.feature.cardtariff.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffInfoInteractor__Factory implements Factory<TariffInfoInteractor> {
  @Override
  public TariffInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TariffRepository repository = targetScope.getInstance(TariffRepository.class);
    // CardRepository belongs to the card feature's domain package, so the requesting scope or one
    // of its parents has to be able to supply it alongside the tariff bindings.
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments go to the constructor in the order they were fetched: tariff repository, card
    // repository, then scheduler.
    return new TariffInfoInteractor(repository, cardRepository, scheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
