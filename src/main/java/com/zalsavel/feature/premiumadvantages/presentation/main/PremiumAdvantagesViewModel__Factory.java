/*
 * Creates PremiumAdvantagesViewModel for the Toothpick injector from eight dependencies:
 * analytics, fragment arguments, three interactors, a registration feature, the local navigator
 * and a ResourceReader. Each is fetched from the requesting scope and passed to the constructor by
 * position. The factory reports no scope, singleton or releasable annotation, so each request
 * yields its own view model.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.premiumadvantages.domain.GetAdvantagesInteractor;
import com.zalsavel.feature.premiumadvantages.domain.GetAirBackCountInteractor;
import com.zalsavel.feature.premiumadvantages.domain.ShouldShowAirbackOnboardingInteractor;
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumAdvantagesViewModel__Factory implements Factory<PremiumAdvantagesViewModel> {
  @Override
  public PremiumAdvantagesViewModel createInstance(Scope scope) {
    PremiumAdvantagesAnalytics analytics = getTargetScope(scope).getInstance(PremiumAdvantagesAnalytics.class);
    // The fragment arguments come from the scope like any other binding, so they must be installed
    // there before the view model is requested.
    PremiumAdvantagesFragmentArgs initialData = getTargetScope(scope).getInstance(PremiumAdvantagesFragmentArgs.class);
    GetAdvantagesInteractor getAdvantagesInteractor = getTargetScope(scope).getInstance(GetAdvantagesInteractor.class);
    RegistrationFeature registrationFeature = getTargetScope(scope).getInstance(RegistrationFeature.class);
    ShouldShowAirbackOnboardingInteractor shouldShowAirbackOnboardingInteractor = getTargetScope(scope).getInstance(ShouldShowAirbackOnboardingInteractor.class);
    GetAirBackCountInteractor getAirBackCountInteractor = getTargetScope(scope).getInstance(GetAirBackCountInteractor.class);
    // The navigator is requested by its interface, so the scope needs a binding from
    // LocalPremiumAdvantagesNavigator to an implementation, such as the one that
    // LocalPremiumAdvantagesNavigatorImpl__Factory builds.
    LocalPremiumAdvantagesNavigator localPremiumAdvantagesNavigator = getTargetScope(scope).getInstance(LocalPremiumAdvantagesNavigator.class);
    ResourceReader resourceReader = getTargetScope(scope).getInstance(ResourceReader.class);
    return new PremiumAdvantagesViewModel(analytics, initialData, getAdvantagesInteractor, registrationFeature, shouldShowAirbackOnboardingInteractor, getAirBackCountInteractor, localPremiumAdvantagesNavigator, resourceReader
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
