package com.zalsavel.feature.credit.refill.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.CreditRefillViewModel'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class CreditRefillViewModel__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.CreditRefillViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.CreditRefillViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate creditRefillViewModelCommonDelegate1 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate.class);
    com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate creditRefillViewModelAmountDelegate2 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate.class);
    com.zalsavel.feature.credit.refill.presentation.CreditRefillStateFactory creditRefillStateFactory3 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.CreditRefillStateFactory.class);
    com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler creditRefillAnalyticsHandler4 = targetScope.getInstance(com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler.class);
    com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs creditRefillFragmentArgs5 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs.class);
    return new com.zalsavel.feature.credit.refill.presentation.CreditRefillViewModel(creditRefillViewModelCommonDelegate1, creditRefillViewModelAmountDelegate2, creditRefillStateFactory3, creditRefillAnalyticsHandler4, creditRefillFragmentArgs5);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
