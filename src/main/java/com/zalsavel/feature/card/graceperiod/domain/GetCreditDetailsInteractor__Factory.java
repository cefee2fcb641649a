/*
 * Builds a GetCreditDetailsInteractor for the Toothpick injector. createInstance takes the scope
 * unchanged from getTargetScope, asks it for a CardRepository and a ThreadScheduler, and passes
 * both to the constructor. All five annotation queries answer false, so no scope, singleton or
 * releasable rule is declared for what it returns.
 */
package com.zalsavel.feature.card.graceperiod.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditDetailsInteractor__Factory implements Factory<GetCreditDetailsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCreditDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Lookups run in constructor-argument order, repository first, so a missing binding for either
    // one stops construction before the interactor exists.
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCreditDetailsInteractor(cardRepository, threadScheduler);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
