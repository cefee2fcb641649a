/*
 * Builds an InsuranceInvestmentViewModel from three scope lookups: the fragment arguments, the
 * insurance lookup interactor and a ResourceReader. It then calls the constructor with them in
 * that order. Lookups run top to bottom, so a missing binding for the arguments fails before the
 * interactor or reader is touched. All annotation flags are false, so every request yields a new
 * view model.
 */
package com.zalsavel.feature.investment.details.insurance.presentation;

import com.zalsavel.feature.investment.details.insurance.domain.GetInsuranceByIdInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInvestmentViewModel__Factory implements Factory<InsuranceInvestmentViewModel> {
  @Override
  public InsuranceInvestmentViewModel createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    InsuranceInvestmentFragmentArgs insuranceInvestmentFragmentArgs = scope$$SCOPE.getInstance(InsuranceInvestmentFragmentArgs.class);
    GetInsuranceByIdInteractor getInvestmentByIdInteractor = scope$$SCOPE.getInstance(GetInsuranceByIdInteractor.class);
    ResourceReader resourceReader = scope$$SCOPE.getInstance(ResourceReader.class);
    return new InsuranceInvestmentViewModel(insuranceInvestmentFragmentArgs, getInvestmentByIdInteractor, resourceReader);
  }

  /**
   * Returning the argument unchanged keeps the view model and its lookups in the scope that asked
   * for it, rather than moving them to an annotated parent scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
