/*
 * Assembles PlusStatusOnboardingViewModel from the onboarding-shown interactor and the onboarding
 * navigator, both resolved from the scope passed in. The annotation flags are all false, so each
 * request gets a new view model.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.presentation;

import com.zalsavel.feature.loyalty.plus.onboarding.domain.SetPlusStatusOnboardingShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class PlusStatusOnboardingViewModel__Factory implements Factory<PlusStatusOnboardingViewModel> {
  @Override
  public PlusStatusOnboardingViewModel createInstance(Scope scope) {
    // One local scope serves both lookups and keeps them in the same place.
    Scope targetScope = getTargetScope(scope);
    SetPlusStatusOnboardingShownInteractor setPlusStatusOnboardingShownInteractor = targetScope.getInstance(SetPlusStatusOnboardingShownInteractor.class);
    // When PlusStatusOnboardingNavigator__Factory handles this lookup, the navigator holds only a
    // Lazy NavController. Creating the view model therefore does not yet need a NavController.
    PlusStatusOnboardingNavigator plusStatusOnboardingNavigator = targetScope.getInstance(PlusStatusOnboardingNavigator.class);
    return new PlusStatusOnboardingViewModel(setPlusStatusOnboardingShownInteractor, plusStatusOnboardingNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
