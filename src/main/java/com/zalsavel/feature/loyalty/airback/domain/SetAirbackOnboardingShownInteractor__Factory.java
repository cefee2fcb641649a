/*
 * Builds a SetAirbackOnboardingShownInteractor for Toothpick from three dependencies resolved in
 * the requesting scope: the onboarding repository, the RegistrationFeature and a ThreadScheduler.
 * They are fetched one after another and passed to the constructor in that order. No scope,
 * singleton or releasable flag is set, so Toothpick keeps no shared instance.
 */
package com.zalsavel.feature.loyalty.airback.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetAirbackOnboardingShownInteractor__Factory implements Factory<SetAirbackOnboardingShownInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetAirbackOnboardingShownInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AirbackOnboardingRepository airbackOnboardingRepository = (AirbackOnboardingRepository) targetScope.getInstance(AirbackOnboardingRepository.class);
    RegistrationFeature registrationFeature = (RegistrationFeature) targetScope.getInstance(RegistrationFeature.class);
    ThreadScheduler scheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor: repository, then registration feature, then
    // scheduler.
    return new SetAirbackOnboardingShownInteractor(airbackOnboardingRepository
        , registrationFeature, scheduler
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
