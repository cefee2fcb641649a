package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of UkDocsSignViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UkDocsSignViewModel__Factory implements Factory<UkDocsSignViewModel> {
  @Override
  public UkDocsSignViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragmentArgs param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.presentation.docssign.UkDocsSignFragmentArgs.class);
    com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator param2 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator.class);
    com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor param3 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor.class);
    com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator param4 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator.class);
    com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDocsSignInteractor param5 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDocsSignInteractor.class);
    com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor param6 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param7 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new UkDocsSignViewModel(param1, param2, param3, param4, param5, param6, param7);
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
