/*
 * Builds an OpenFundViewModel from ten dependencies fetched from the Toothpick scope. They are the
 * fragment's OpenFundFragmentArgs, a navigator, the fund detail, refill and product catalog
 * interactors, a ResourceReader, the applied-filter setter and live reader, an analytics sender
 * and an InvestmentRestrictionViewModelDelegate. All of them come from the scope returned by
 * getTargetScope, which is the caller's own. Since the flags report no singleton, releasable or
 * scope annotation, Toothpick does not cache the view model.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open;

import com.zalsavel.feature.investment.openaccount.common.presentation.restriction.InvestmentRestrictionViewModelDelegate;
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersLiveInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundDetailsInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundNeedRefillInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundProductCatalogsInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenFundViewModel__Factory implements Factory<OpenFundViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenFundViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The args are looked up like any other dependency, so the scope must already hold an
    // OpenFundFragmentArgs binding when this runs; nothing in this factory creates one.
    OpenFundFragmentArgs openFundFragmentArgs = targetScope.getInstance(OpenFundFragmentArgs.class);
    LocalOpenFundAccountNavigator localOpenFundAccountNavigator = targetScope.getInstance(LocalOpenFundAccountNavigator.class);
    GetFundDetailsInteractor getFundDetailsInteractor = targetScope.getInstance(GetFundDetailsInteractor.class);
    GetFundNeedRefillInteractor getFundNeedRefillInteractor = targetScope.getInstance(GetFundNeedRefillInteractor.class);
    GetFundProductCatalogsInteractor getFundProductCatalogsInteractor = targetScope.getInstance(GetFundProductCatalogsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    SetFundAppliedFiltersInteractor setFundAppliedFiltersInteractor = targetScope.getInstance(SetFundAppliedFiltersInteractor.class);
    InvestmentsAnalyticsSender investmentsAnalyticsSender = targetScope.getInstance(InvestmentsAnalyticsSender.class);
    InvestmentRestrictionViewModelDelegate delegate = targetScope.getInstance(InvestmentRestrictionViewModelDelegate.class);
    GetFundAppliedFiltersLiveInteractor getFundAppliedFiltersLiveInteractor = targetScope.getInstance(GetFundAppliedFiltersLiveInteractor.class);
    // Arguments are passed in the constructor's parameter order. Adding or moving a constructor
    // parameter means editing this call and adding the matching lookup above.
    return new OpenFundViewModel(openFundFragmentArgs, localOpenFundAccountNavigator, getFundDetailsInteractor, getFundNeedRefillInteractor, getFundProductCatalogsInteractor, resourceReader, setFundAppliedFiltersInteractor, investmentsAnalyticsSender, delegate, getFundAppliedFiltersLiveInteractor);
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
