/*
 * Lets Toothpick create GetCardsOverdueInteractor. Unlike the insurance interactors, it depends on
 * a CardRepository together with a ThreadScheduler; both are resolved from the scope given by
 * getTargetScope and passed to the constructor.
 */
package com.zalsavel.feature.card.overdue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardsOverdueInteractor__Factory implements Factory<GetCardsOverdueInteractor> {
  /**
   * Each call resolves the dependencies again and constructs a new interactor; the factory stores
   * nothing between calls.
   */
  @Override
  public GetCardsOverdueInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCardsOverdueInteractor(cardRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
