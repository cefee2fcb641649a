/*
 * Creates LoyaltyIntroViewModel for Toothpick by fetching a SetLoyaltyIntroShownInteractor from
 * the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.loyaltyintro.presentation;

import com.zalsavel.feature.loyalty.domain.SetLoyaltyIntroShownInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyIntroViewModel__Factory implements Factory<LoyaltyIntroViewModel> {
  @Override
  public LoyaltyIntroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the interactor cannot be resolved from this scope or its parents, getInstance throws and
    // no view model is built.
    SetLoyaltyIntroShownInteractor setLoyaltyIntroShownInteractor = targetScope.getInstance(SetLoyaltyIntroShownInteractor.class);
    return new LoyaltyIntroViewModel(setLoyaltyIntroShownInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick does not cache the view model as a singleton or tie
   * it to one scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
