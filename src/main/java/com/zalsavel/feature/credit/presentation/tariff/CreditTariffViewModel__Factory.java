/*
 * Creates CreditTariffViewModel for Toothpick. It reads the view model's Parameters and two
 * interactors, one for the credit and one for the saved credit, from the scope returned by
 * getTargetScope. It passes them to the constructor in that order.
 */
package com.zalsavel.feature.credit.presentation.tariff;

import com.zalsavel.feature.credit.domain.GetCreditInteractor;
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditTariffViewModel__Factory implements Factory<CreditTariffViewModel> {

  @Override
  public CreditTariffViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Parameters come from the same scope as the interactors, so they must be bound there before
    // the view model is requested. Every call builds a fresh view model.
    CreditTariffViewModel.Parameters parameters = targetScope.getInstance(CreditTariffViewModel.Parameters.class);
    GetCreditInteractor getCreditInteractor = targetScope.getInstance(GetCreditInteractor.class);
    GetSavedCreditInteractor getSavedCreditInteractor = targetScope.getInstance(GetSavedCreditInteractor.class);
    return new CreditTariffViewModel(parameters, getCreditInteractor, getSavedCreditInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
