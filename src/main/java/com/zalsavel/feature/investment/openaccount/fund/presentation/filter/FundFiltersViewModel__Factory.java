/*
 * Builds a FundFiltersViewModel by pulling five dependencies from the Toothpick scope and passing
 * them to its constructor: three filter interactors, a ResourceReader and a
 * LocalOpenFundAccountNavigator. The scope comes from getTargetScope, which returns the caller's
 * own scope. The false flags below mean Toothpick keeps no singleton copy of the view model.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter;

import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundFiltersInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class FundFiltersViewModel__Factory implements Factory<FundFiltersViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FundFiltersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call needs a binding or factory for its type that can be reached from this
    // scope, or resolution fails before the view model is built.
    GetFundFiltersInteractor getFundFiltersInteractor = targetScope.getInstance(GetFundFiltersInteractor.class);
    GetFundAppliedFiltersInteractor getFundAppliedFiltersInteractor = targetScope.getInstance(GetFundAppliedFiltersInteractor.class);
    SetFundAppliedFiltersInteractor setFundAppliedFiltersInteractor = targetScope.getInstance(SetFundAppliedFiltersInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalOpenFundAccountNavigator localOpenFundAccountNavigator = targetScope.getInstance(LocalOpenFundAccountNavigator.class);
    // The filter list reader, the applied-filter reader and the applied-filter setter are three
    // distinct types, so swapping any two of them here is a compile error rather than a silent
    // mix-up.
    return new FundFiltersViewModel(getFundFiltersInteractor, getFundAppliedFiltersInteractor, setFundAppliedFiltersInteractor, resourceReader, localOpenFundAccountNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
