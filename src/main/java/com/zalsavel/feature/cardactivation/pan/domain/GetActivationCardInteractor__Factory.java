/*
 * Builds a GetActivationCardInteractor for Toothpick from three dependencies resolved in the
 * requesting scope: a CardRepository, the feature's CardActivationAnalyticsStorage and a
 * ThreadScheduler. They are passed to the constructor in that order. All five flags return false,
 * so Toothpick gets no instruction to cache the result or bind it to a scope.
 */
package com.zalsavel.feature.cardactivation.pan.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.cardactivation.analytics.domain.CardActivationAnalyticsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetActivationCardInteractor__Factory implements Factory<GetActivationCardInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetActivationCardInteractor createInstance(Scope scope) {
    CardRepository cardRepository = getTargetScope(scope).getInstance(CardRepository.class);
    // The analytics storage is the same type StoreAnalyticsDataInteractor writes to. This
    // interactor therefore works against the storage bound in the shared scope.
    CardActivationAnalyticsStorage cardActivationAnalyticsStorage = getTargetScope(scope).getInstance(CardActivationAnalyticsStorage.class);
    ThreadScheduler threadScheduler = getTargetScope(scope).getInstance(ThreadScheduler.class);
    // Argument order must follow the constructor: repository, then storage, then scheduler.
    return new GetActivationCardInteractor(cardRepository
    , cardActivationAnalyticsStorage
    , threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means all three lookups above happen in the scope that
    // requested the interactor.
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
