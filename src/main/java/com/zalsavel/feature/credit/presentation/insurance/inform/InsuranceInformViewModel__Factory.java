/*
 * Creates an InsuranceInformViewModel for the Toothpick injector. It resolves the screen's
 * navigation arguments and the insurance navigator from the requesting scope and passes both to
 * the constructor. Both lookups are eager, and all annotation flags are false, so each request
 * builds a new view model.
 */
package com.zalsavel.feature.credit.presentation.insurance.inform;

import com.zalsavel.feature.credit.presentation.InsuranceNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInformViewModel__Factory implements Factory<InsuranceInformViewModel> {
  @Override
  public InsuranceInformViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    // The arguments object is taken from the scope, so it must be bound before the view model is
    // requested.
    InsuranceInformFragmentArgs insuranceInformFragmentArgs1 = scope1.getInstance(InsuranceInformFragmentArgs.class);

    InsuranceNavigator insuranceNavigator2 = scope1.getInstance(InsuranceNavigator.class);
    return new InsuranceInformViewModel(insuranceInformFragmentArgs1, insuranceNavigator2);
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
