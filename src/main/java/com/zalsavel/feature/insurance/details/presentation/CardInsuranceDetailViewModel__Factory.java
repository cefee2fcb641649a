/*
 * Toothpick factory for CardInsuranceDetailViewModel that resolves six dependencies from the
 * requesting scope and passes them to the constructor in the order it declares. The fragment
 * arguments are looked up like any other dependency, so they must be obtainable in that scope
 * before the view model is requested. All annotation flags are false, so each request gives a new
 * view model.
 */
package com.zalsavel.feature.insurance.details.presentation;

import com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor;
import com.zalsavel.feature.insurance.common.domain.GetCardsLiveInteractor;
import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardInsuranceDetailViewModel__Factory implements Factory<CardInsuranceDetailViewModel> {
  @Override
  public CardInsuranceDetailViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
// The fragment arguments come from the scope, so whatever sets up the scope has to supply the
// CardInsuranceDetailFragmentArgs for the screen being opened.
CardInsuranceDetailFragmentArgs param1 = targetScope.getInstance(CardInsuranceDetailFragmentArgs.class);
GetInsuranceLiveInteractor param2 = targetScope.getInstance(GetInsuranceLiveInteractor.class);
GetCardsLiveInteractor param3 = targetScope.getInstance(GetCardsLiveInteractor.class);
ToggleInsuranceInteractor param4 = targetScope.getInstance(ToggleInsuranceInteractor.class);
ResourceReader param5 = targetScope.getInstance(ResourceReader.class);
LocalCardInsuranceDetailsNavigator param6 = targetScope.getInstance(LocalCardInsuranceDetailsNavigator.class);
    // Arguments follow the constructor's parameter order; changing that order requires changing
    // this call to match.
    return new CardInsuranceDetailViewModel(param1, param2, param3, param4, param5, param6);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
