/*
 * Creates GetAvailableCardsInteractor with a CardShowcaseRepository and a ThreadScheduler taken
 * from the scope passed in, in the same way as the client-check interactor's factory. Dependencies
 * are fetched in constructor-parameter order and passed positionally. Because the two types
 * differ, reordering the constructor's parameters would fail to compile rather than silently swap
 * them.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableCardsInteractor__Factory implements Factory<GetAvailableCardsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetAvailableCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardShowcaseRepository cardShowcaseRepository = targetScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAvailableCardsInteractor(cardShowcaseRepository
        , threadScheduler
    );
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
