/*
 * Creates InsuranceShowcaseViewModel for Toothpick. It resolves the insurances interactor, the
 * local showcase navigator and the insurance event sender from one target scope, then passes them
 * to the constructor in that order. getTargetScope returns the given scope unchanged, and every
 * annotation flag returns false.
 */
package com.zalsavel.feature.insurance.showcase.presentation;

import com.zalsavel.feature.card.insurance.domain.GetInsurancesInteractor;
import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceShowcaseViewModel__Factory implements Factory<InsuranceShowcaseViewModel> {
  @Override
  public InsuranceShowcaseViewModel createInstance(Scope scope) {
    // All three dependencies come from this single scope, so each of them must be available from
    // it when the view model is requested.
    Scope targetScope = getTargetScope(scope);
    GetInsurancesInteractor insurancesInteractor = targetScope.getInstance(GetInsurancesInteractor.class);
    LocalInsuranceShowcaseNavigator navigator = targetScope.getInstance(LocalInsuranceShowcaseNavigator.class);
    InsuranceEventSender insuranceEventSender = targetScope.getInstance(InsuranceEventSender.class);
    return new InsuranceShowcaseViewModel(insurancesInteractor, navigator, insuranceEventSender);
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
}
