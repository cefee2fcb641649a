/*
 * Produces a StoreAnalyticsDataInteractor for Toothpick by resolving a CardRepository and a
 * CardActivationAnalyticsStorage from the requesting scope. The repository and the storage are
 * passed to the constructor in that order. All flags are false, so the factory requests no caching
 * or scope binding for the result.
 */
package com.zalsavel.feature.cardactivation.analytics.domain;

import com.zalsavel.feature.card.domain.CardRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreAnalyticsDataInteractor__Factory implements Factory<StoreAnalyticsDataInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public StoreAnalyticsDataInteractor createInstance(Scope scope) {
    CardRepository cardRepository = getTargetScope(scope).getInstance(CardRepository.class);
    // This is the same storage that GetCardActivationParametersInteractor and
    // GetActivationCardInteractor receive from a shared scope, which lets data written here be
    // read there.
    CardActivationAnalyticsStorage cardActivationAnalyticsStorage = getTargetScope(scope).getInstance(CardActivationAnalyticsStorage.class);
    return new StoreAnalyticsDataInteractor(cardRepository
    , cardActivationAnalyticsStorage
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
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
