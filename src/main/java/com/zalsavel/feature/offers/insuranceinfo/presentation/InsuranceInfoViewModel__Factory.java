/*
 * Builds an InsuranceInfoViewModel for Toothpick from three dependencies resolved in turn from the
 * given scope: the fragment's navigation arguments, a ResourceReader and a
 * LocalInsuranceInfoNavigator. They are passed to the constructor in that order. The target scope
 * is the caller's scope, and every annotation query answers false.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInfoViewModel__Factory implements Factory<InsuranceInfoViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public InsuranceInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceInfoFragmentArgs args = targetScope.getInstance(InsuranceInfoFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Requested by the interface type, so the view model gets whatever implementation the scope
    // binds for LocalInsuranceInfoNavigator.
    LocalInsuranceInfoNavigator navigator = targetScope.getInstance(LocalInsuranceInfoNavigator.class);
    InsuranceInfoViewModel insuranceInfoViewModel = new InsuranceInfoViewModel(args, resourceReader, navigator);
    return insuranceInfoViewModel;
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
