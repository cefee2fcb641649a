/*
 * Creates an AirbackOnboardingViewModel for Toothpick from four objects resolved in the requesting
 * scope: the AirbackOnboardingFragmentArgs, a LocalAirbackOnboardingNavigator, an
 * AutoSlideTimerInteractor and a SetAirbackOnboardingShownInteractor. They are looked up in that
 * order and passed to the constructor in the same order. Both interactors have factories in the
 * domain package, and because every flag here is false, no view model instance is shared.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding;

import com.zalsavel.feature.loyalty.airback.domain.AutoSlideTimerInteractor;
import com.zalsavel.feature.loyalty.airback.domain.SetAirbackOnboardingShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackOnboardingViewModel__Factory implements Factory<AirbackOnboardingViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AirbackOnboardingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments come from the scope like any other dependency, so the view model gets
    // whatever AirbackOnboardingFragmentArgs the scope resolves.
    AirbackOnboardingFragmentArgs args = (AirbackOnboardingFragmentArgs) targetScope.getInstance(AirbackOnboardingFragmentArgs.class);
    LocalAirbackOnboardingNavigator navigator = (LocalAirbackOnboardingNavigator) targetScope.getInstance(LocalAirbackOnboardingNavigator.class);
    AutoSlideTimerInteractor autoSlideTimerInteractor = (AutoSlideTimerInteractor) targetScope.getInstance(AutoSlideTimerInteractor.class);
    SetAirbackOnboardingShownInteractor setAirbackOnboardingShownInteractor = (SetAirbackOnboardingShownInteractor) targetScope.getInstance(SetAirbackOnboardingShownInteractor.class);
    // The constructor order is args, navigator, timer interactor, then shown interactor, and it
    // must match the lookups above.
    return new AirbackOnboardingViewModel(args
        , navigator, autoSlideTimerInteractor, setAirbackOnboardingShownInteractor);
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
