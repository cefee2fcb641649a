/*
 * Creates an InsuranceDetailViewModel for the Toothpick injector. It resolves six dependencies
 * from the requesting scope and passes them positionally to the constructor: the fragment's
 * navigation arguments, two insurance data interactors, a resource reader, the insurance navigator
 * and an analytics handler. Each lookup is eager, so every type must already be bound when the
 * view model is requested. Because all annotation flags are false, every request builds a separate
 * view model.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail;

import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler;
import com.zalsavel.feature.credit.domain.GetInsuranceInteractor;
import com.zalsavel.feature.credit.domain.GetInsuranceRenewalInfoInteractor;
import com.zalsavel.feature.credit.presentation.InsuranceNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceDetailViewModel__Factory implements Factory<InsuranceDetailViewModel> {
  @Override
  public InsuranceDetailViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    // The navigation arguments come from the injection scope, not from a bundle. They must
    // therefore be bound into the scope before this factory runs, or the lookup fails.
    InsuranceDetailFragmentArgs insuranceDetailFragmentArgs1 = scope1.getInstance(InsuranceDetailFragmentArgs.class);

    GetInsuranceInteractor getInsuranceInteractor2 = scope1.getInstance(GetInsuranceInteractor.class);

    GetInsuranceRenewalInfoInteractor getInsuranceRenewalInfoInteractor3 = scope1.getInstance(GetInsuranceRenewalInfoInteractor.class);

    ResourceReader resourceReader4 = scope1.getInstance(ResourceReader.class);

    // InsuranceNavigator is requested by its interface, so whichever implementation the scope
    // binds is what the view model receives.
    InsuranceNavigator insuranceNavigator5 = scope1.getInstance(InsuranceNavigator.class);

    InsuranceAnalyticsHandler insuranceAnalyticsHandler6 = scope1.getInstance(InsuranceAnalyticsHandler.class);
    // Arguments are passed by position. Changing the constructor's parameter order means this call
    // must change with it.
    return new InsuranceDetailViewModel(insuranceDetailFragmentArgs1, getInsuranceInteractor2, getInsuranceRenewalInfoInteractor3, resourceReader4, insuranceNavigator5, insuranceAnalyticsHandler6);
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
