package com.zalsavel.feature.credit.refill.presentation.amount;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class CreditRefillViewModelAmountDelegate__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.refill.domain.GetExchangeRateStateInteractor getExchangeRateStateInteractor1 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetExchangeRateStateInteractor.class);
    com.zalsavel.feature.credit.refill.domain.GetCurrencyPairInteractor getCurrencyPairInteractor2 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetCurrencyPairInteractor.class);
    com.zalsavel.feature.credit.refill.domain.CalculateAmountConversionInteractor calculateAmountConversionInteractor3 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.CalculateAmountConversionInteractor.class);
    com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor validateAmountInteractor4 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.ValidateAmountInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader5 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler creditRefillAnalyticsHandler6 = targetScope.getInstance(com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler.class);
    return new com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate(getExchangeRateStateInteractor1, getCurrencyPairInteractor2, calculateAmountConversionInteractor3, validateAmountInteractor4, resourceReader5, creditRefillAnalyticsHandler6);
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
