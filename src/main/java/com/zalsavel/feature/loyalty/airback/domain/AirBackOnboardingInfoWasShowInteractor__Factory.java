/*
 * Creates an AirBackOnboardingInfoWasShowInteractor for Toothpick by pulling an
 * AirbackOnboardingRepository and a ThreadScheduler from the requesting scope. The two lookups run
 * in that order, and the results go to the constructor in the same order. No scoping flag is set,
 * so every injection gets a new interactor.
 */
package com.zalsavel.feature.loyalty.airback.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackOnboardingInfoWasShowInteractor__Factory implements Factory<AirBackOnboardingInfoWasShowInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public AirBackOnboardingInfoWasShowInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AirbackOnboardingRepository airbackOnboardingRepository = (AirbackOnboardingRepository) targetScope.getInstance(AirbackOnboardingRepository.class);
    ThreadScheduler scheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new AirBackOnboardingInfoWasShowInteractor(airbackOnboardingRepository
        , scheduler
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
