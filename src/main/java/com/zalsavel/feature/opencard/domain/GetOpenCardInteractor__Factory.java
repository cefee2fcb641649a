/*
 * Creates GetOpenCardInteractor for Toothpick. It resolves a card showcase repository, an
 * additional-cards repository and a ThreadScheduler from the caller's scope and passes them to the
 * constructor in that order. Every annotation flag is false, so the interactor is not marked as
 * scoped, singleton or releasable.
 */
package com.zalsavel.feature.opencard.domain;

import com.zalsavel.feature.additionalcard.domain.AdditionalCardsRepository;
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenCardInteractor__Factory implements Factory<GetOpenCardInteractor> {
  @Override
  public GetOpenCardInteractor createInstance(Scope scope) {
    // All three dependencies come from this one scope, which getTargetScope returns unchanged, so
    // each must be resolvable there.
    Scope targetScope = getTargetScope(scope);
    CardShowcaseRepository cardShowcaseRepository = targetScope.getInstance(CardShowcaseRepository.class);
    AdditionalCardsRepository additionalCardsRepository = targetScope.getInstance(AdditionalCardsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetOpenCardInteractor(cardShowcaseRepository, additionalCardsRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
