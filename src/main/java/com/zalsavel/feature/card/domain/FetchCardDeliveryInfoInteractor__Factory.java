/*
 * Creates FetchCardDeliveryInfoInteractor for Toothpick with a single dependency, a CardRepository
 * resolved from the target scope. No scheduler is resolved for this interactor. The flag methods
 * all return false.
 */
package com.zalsavel.feature.card.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link FetchCardDeliveryInfoInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FetchCardDeliveryInfoInteractor__Factory implements Factory<FetchCardDeliveryInfoInteractor> {
  @Override
  public FetchCardDeliveryInfoInteractor createInstance(Scope scope) {
    // The repository lookup runs in the scope returned by getTargetScope, the scope passed in.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    return new FetchCardDeliveryInfoInteractor(cardRepository);
  }

  // No other scope is chosen: dependencies come from the requesting scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // This and the following flags report no scope, singleton or releasable annotation.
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
