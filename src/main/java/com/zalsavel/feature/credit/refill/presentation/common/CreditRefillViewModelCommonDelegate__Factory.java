package com.zalsavel.feature.credit.refill.presentation.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class CreditRefillViewModelCommonDelegate__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.refill.domain.GetLastDestinationsInteractor getLastDestinationsInteractor1 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetLastDestinationsInteractor.class);
    com.zalsavel.feature.credit.refill.presentation.hints.CreditRefillViewModelHintsDelegate creditRefillViewModelHintsDelegate2 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.hints.CreditRefillViewModelHintsDelegate.class);
    com.zalsavel.feature.credit.refill.domain.FetchDestinationsInteractor fetchDestinationsInteractor3 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.FetchDestinationsInteractor.class);
    com.zalsavel.feature.credit.refill.domain.GetLastSourcesInteractor getLastSourcesInteractor4 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetLastSourcesInteractor.class);
    com.zalsavel.feature.credit.refill.domain.FetchSourcesInteractor fetchSourcesInteractor5 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.FetchSourcesInteractor.class);
    com.zalsavel.feature.credit.refill.domain.GetCommissionInteractor getCommissionInteractor6 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetCommissionInteractor.class);
    com.zalsavel.feature.credit.refill.domain.FetchTransferDataInteractor fetchTransferDataInteractor7 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.FetchTransferDataInteractor.class);
    com.zalsavel.feature.credit.refill.domain.TransferInteractor transferInteractor8 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.TransferInteractor.class);
    com.zalsavel.feature.credit.refill.domain.GetSourceContainsDestinationInteractor getSourceContainsDestinationInteractor9 = targetScope.getInstance(com.zalsavel.feature.credit.refill.domain.GetSourceContainsDestinationInteractor.class);
    com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator localCreditRefillNavigator10 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator.class);
    com.zalsavel.library.resources.ResourceReader resourceReader11 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs creditRefillFragmentArgs12 = targetScope.getInstance(com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs.class);
    com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler creditRefillAnalyticsHandler13 = targetScope.getInstance(com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler.class);
    return new com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate(getLastDestinationsInteractor1, creditRefillViewModelHintsDelegate2, fetchDestinationsInteractor3, getLastSourcesInteractor4, fetchSourcesInteractor5, getCommissionInteractor6, fetchTransferDataInteractor7, transferInteractor8, getSourceContainsDestinationInteractor9, localCreditRefillNavigator10, resourceReader11, creditRefillFragmentArgs12, creditRefillAnalyticsHandler13);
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
