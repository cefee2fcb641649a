/*
 * Toothpick factory for BuyFundViewModel: it looks up the navigator, the fragment arguments, a
 * resource reader, three interactors, a thread scheduler and the documents interactor in the given
 * scope and passes them to the constructor. All annotation flags return false, so no scope or
 * singleton caching applies and each call builds a new view model.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor;
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor;
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundOpenSourcesInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class BuyFundViewModel__Factory implements Factory<BuyFundViewModel> {
  @Override
  public BuyFundViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Positions must match the BuyFundViewModel constructor, and every type, the fragment
    // arguments included, has to be available from this scope.
    LocalOpenFundAccountNavigator param0 = targetScope.getInstance(LocalOpenFundAccountNavigator.class);
    BuyFundFragmentArgs param1 = targetScope.getInstance(BuyFundFragmentArgs.class);
    ResourceReader param2 = targetScope.getInstance(ResourceReader.class);
    GetFundOpenSourcesInteractor param3 = targetScope.getInstance(GetFundOpenSourcesInteractor.class);
    FundOpenInteractor param4 = targetScope.getInstance(FundOpenInteractor.class);
    OpenUkInteractor param5 = targetScope.getInstance(OpenUkInteractor.class);
    ThreadScheduler param6 = targetScope.getInstance(ThreadScheduler.class);
    InvestmentDocumentsInteractor param7 = targetScope.getInstance(InvestmentDocumentsInteractor.class);
    return new BuyFundViewModel(param0, param1, param2, param3, param4, param5, param6, param7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the scope passed in, not a separate target scope.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
