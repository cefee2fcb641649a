/*
 * Produces an AirbackIntroViewModel for Toothpick by resolving a LocalAirbackIntroNavigator and an
 * AirBackOnboardingInfoWasShowInteractor from the requesting scope. They are passed to the
 * constructor in that order. The interactor has its own factory in the domain package, and since
 * none of the flags here is set, each view model is a new object.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro;

import com.zalsavel.feature.loyalty.airback.domain.AirBackOnboardingInfoWasShowInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackIntroViewModel__Factory implements Factory<AirbackIntroViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackIntroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is requested by the LocalAirbackIntroNavigator type, so the view model receives
    // whatever that type is bound to in the scope.
    LocalAirbackIntroNavigator navigator = (LocalAirbackIntroNavigator) targetScope.getInstance(LocalAirbackIntroNavigator.class);
    AirBackOnboardingInfoWasShowInteractor airBackOnboardingInfoWasShowInteractor = (AirBackOnboardingInfoWasShowInteractor) targetScope.getInstance(AirBackOnboardingInfoWasShowInteractor.class);
    return new AirbackIntroViewModel(navigator
        , airBackOnboardingInfoWasShowInteractor);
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
