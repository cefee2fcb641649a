/*
 * Builds a FundSuccessViewModel from five dependencies looked up in the caller's Toothpick scope:
 * an analytics sender, a navigator, a ClearUkProductsInteractor, a FundOpenInteractor and a
 * ThreadScheduler. Every annotation flag is false, so the view model is neither scoped nor kept as
 * a singleton.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.success;

import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FundSuccessViewModel__Factory implements Factory<FundSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FundSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentsAnalyticsSender investmentsAnalyticsSender = targetScope.getInstance(InvestmentsAnalyticsSender.class);
    LocalOpenFundAccountNavigator localOpenFundAccountNavigator = targetScope.getInstance(LocalOpenFundAccountNavigator.class);
    ClearUkProductsInteractor clearUkProductsInteractor = targetScope.getInstance(ClearUkProductsInteractor.class);
    FundOpenInteractor fundOpenInteractor = targetScope.getInstance(FundOpenInteractor.class);
    // The ThreadScheduler is resolved from the same scope as the interactors. That scope must bind
    // it alongside them, or building the view model fails.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed in the constructor's parameter order, with the analytics sender first
    // here rather than args or the navigator as in the other view model factories.
    return new FundSuccessViewModel(investmentsAnalyticsSender, localOpenFundAccountNavigator, clearUkProductsInteractor, fundOpenInteractor, threadScheduler);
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
