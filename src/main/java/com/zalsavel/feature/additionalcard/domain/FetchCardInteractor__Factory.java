/*
 * Creates a FetchCardInteractor from the given scope. The CardRepository it pulls comes from the
 * card feature's domain package rather than the additional-card one, and the ThreadScheduler is
 * passed after it, matching the constructor's parameter order.
 */
package com.zalsavel.feature.additionalcard.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardInteractor__Factory implements Factory<FetchCardInteractor> {
  @Override
  public FetchCardInteractor createInstance(Scope scope) {
    // The scope is used as received, so the CardRepository binding must be reachable from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchCardInteractor(cardRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With all flags false, the container keeps no shared instance, and each createInstance call
    // constructs a new interactor.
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
