/*
 * Creates a RegistrationViewModel for Toothpick from nine dependencies, each looked up by class in
 * the scope passed to createInstance. The lookups feed the constructor by position, so their order
 * must match the constructor's parameter list. Every flag method returns false and getTargetScope
 * returns its argument, so each call gives a new, unscoped view model built against the caller's
 * scope.
 */
package com.zalsavel.feature.registration.card.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationViewModel, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationViewModel__Factory implements Factory<com.zalsavel.feature.registration.card.presentation.RegistrationViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.card.presentation.RegistrationViewModel createInstance(Scope scope) {
    // getTargetScope returns scope unchanged, so all nine lookups start in the scope handed to
    // createInstance.
    Scope targetScope = getTargetScope(scope);
    // Each lookup is by class alone, with no name qualifier. A failing lookup throws before the
    // constructor runs, so no partly built view model is returned.
    com.zalsavel.legacy.model.app.RateAppRequestInteractor param1 = targetScope.getInstance(com.zalsavel.legacy.model.app.RateAppRequestInteractor.class);
    com.zalsavel.feature.registration.common.presentation.RegistrationNavigator param2 = targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    com.zalsavel.library.resources.ResourceReader param3 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.registration.card.domain.RegisterWithCardNumberInteractor param4 = targetScope.getInstance(com.zalsavel.feature.registration.card.domain.RegisterWithCardNumberInteractor.class);
    com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler param5 = targetScope.getInstance(com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler.class);
    com.zalsavel.feature.registration.card.analytics.RegistrationByCardAnalyticsHandler param6 = targetScope.getInstance(com.zalsavel.feature.registration.card.analytics.RegistrationByCardAnalyticsHandler.class);
    com.zalsavel.feature.registration.card.domain.NfcAvailabilityInteractor param7 = targetScope.getInstance(com.zalsavel.feature.registration.card.domain.NfcAvailabilityInteractor.class);
    com.zalsavel.feature.registration.card.domain.GetScannedNfcCardInteractor param8 = targetScope.getInstance(com.zalsavel.feature.registration.card.domain.GetScannedNfcCardInteractor.class);
    com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature param9 = targetScope.getInstance(com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature.class);
    // The arguments are passed by position. Adding or reordering a constructor parameter needs the
    // same change in the lookups above.
    return new com.zalsavel.feature.registration.card.presentation.RegistrationViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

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
