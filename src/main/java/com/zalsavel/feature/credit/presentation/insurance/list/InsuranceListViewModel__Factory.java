/*
 * Creates an InsuranceListViewModel for the Toothpick injector. It resolves the list screen's
 * navigation arguments, the interactor that loads the insurance list, a resource reader and the
 * insurance navigator from the requesting scope, then passes them positionally to the constructor.
 * All four lookups are eager, and the annotation flags are all false, so each request yields a new
 * view model.
 */
package com.zalsavel.feature.credit.presentation.insurance.list;

import com.zalsavel.feature.credit.domain.GetInsuranceListInteractor;
import com.zalsavel.feature.credit.presentation.InsuranceNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceListViewModel__Factory implements Factory<InsuranceListViewModel> {
  @Override
  public InsuranceListViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    // The arguments are looked up in the scope rather than read from a bundle, so they must be
    // bound before the view model is requested.
    InsuranceListFragmentArgs insuranceListFragmentArgs1 = scope1.getInstance(InsuranceListFragmentArgs.class);

    GetInsuranceListInteractor getInsuranceListInteractor2 = scope1.getInstance(GetInsuranceListInteractor.class);

    ResourceReader resourceReader3 = scope1.getInstance(ResourceReader.class);

    InsuranceNavigator insuranceNavigator4 = scope1.getInstance(InsuranceNavigator.class);
    // The order of the arguments must match the constructor's parameter order exactly.
    return new InsuranceListViewModel(insuranceListFragmentArgs1, getInsuranceListInteractor2, resourceReader3, insuranceNavigator4);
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
