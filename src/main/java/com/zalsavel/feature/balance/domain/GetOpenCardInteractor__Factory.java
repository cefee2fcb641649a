/*
 * Creates a GetOpenCardInteractor for Toothpick from the card feature's CardRepository and a
 * ThreadScheduler, both looked up in the requesting scope. Every annotation check answers false,
 * so no caching or scope binding is declared and each createInstance call returns a new
 * interactor.
 */
package com.zalsavel.feature.balance.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.balance.domain.GetOpenCardInteractor GetOpenCardInteractor}.
 */
public final class GetOpenCardInteractor__Factory implements Factory<GetOpenCardInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public GetOpenCardInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository type lives in the card feature's package, so a binding for it must be
    // reachable from the balance feature's scope.
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GetOpenCardInteractor getOpenCardInteractor = new GetOpenCardInteractor(cardRepository, threadScheduler);
    return getOpenCardInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    // The scope is passed through unchanged, so lookups happen in the caller's scope.
    Scope currentScope = scope;
    return currentScope;
  }
}
