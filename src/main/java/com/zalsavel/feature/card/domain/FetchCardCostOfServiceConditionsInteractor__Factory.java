/*
 * Creates FetchCardCostOfServiceConditionsInteractor for Toothpick by resolving a CardRepository
 * and a ThreadScheduler from the target scope and passing them to the constructor. All five flag
 * methods return false, so no scope, singleton or releasable annotation is reported.
 */
package com.zalsavel.feature.card.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link FetchCardCostOfServiceConditionsInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FetchCardCostOfServiceConditionsInteractor__Factory implements Factory<FetchCardCostOfServiceConditionsInteractor> {
  @Override
  public FetchCardCostOfServiceConditionsInteractor createInstance(Scope scope) {
    // The target scope is fetched first so both lookups below go through it, and it equals the
    // argument.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Constructor order is repository first, scheduler second.
    return new FetchCardCostOfServiceConditionsInteractor(cardRepository, scheduler);
  }

  // Returns the caller's scope unchanged.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
