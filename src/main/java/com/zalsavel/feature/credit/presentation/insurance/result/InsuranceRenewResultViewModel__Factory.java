/*
 * Builds the renewal result view model from two values in the requesting scope: the result
 * fragment's arguments and an InsuranceNavigator.
 */
package com.zalsavel.feature.credit.presentation.insurance.result;

import com.zalsavel.feature.credit.presentation.InsuranceNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRenewResultViewModel__Factory implements Factory<InsuranceRenewResultViewModel> {
  @Override
  public InsuranceRenewResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The args must be bound in the scope beforehand. They are read by class alone, so this
    // unnamed lookup gets the scope's unnamed binding for InsuranceRenewResultFragmentArgs.
    InsuranceRenewResultFragmentArgs args = targetScope.getInstance(InsuranceRenewResultFragmentArgs.class);
    InsuranceNavigator localNavigator = targetScope.getInstance(InsuranceNavigator.class);
    // Each call constructs and returns a new view model.
    return new InsuranceRenewResultViewModel(args, localNavigator);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
