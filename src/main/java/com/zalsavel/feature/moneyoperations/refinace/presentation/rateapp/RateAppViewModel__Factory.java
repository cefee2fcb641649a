/*
 * Builds a RateAppViewModel for Toothpick from five dependencies taken from the given scope: a
 * rate-app request interactor, an email subject interactor, the global build config, the local
 * navigator and the result analytics handler. The navigator type belongs to the parent
 * presentation package, so its lookup can run LocalMoneyOperationResultNavigator__Factory and
 * resolve that navigator's nine dependencies first. With every flag false, each request creates a
 * new view model in the caller's scope.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler;
import com.zalsavel.feature.moneyoperations.refinace.domain.GetEmailSubjectInteractor;
import com.zalsavel.feature.moneyoperations.refinace.presentation.LocalMoneyOperationResultNavigator;
import com.zalsavel.legacy.model.app.RateAppRequestInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RateAppViewModel__Factory implements Factory<RateAppViewModel> {
  @Override
  public RateAppViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RateAppRequestInteractor rateAppRequestInteractor = targetScope.getInstance(RateAppRequestInteractor.class);
    GetEmailSubjectInteractor getEmailSubjectInteractor = targetScope.getInstance(GetEmailSubjectInteractor.class);
    // GlobalBuildConfig is looked up like any other dependency, so the scope or one of its parents
    // must supply it. No build field is read here.
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    LocalMoneyOperationResultNavigator localMoneyOperationResultNavigator = targetScope.getInstance(LocalMoneyOperationResultNavigator.class);
    MoneyOperationResultAnalyticsHandler moneyOperationResultAnalyticsHandler = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    RateAppViewModel rateAppViewModel = new RateAppViewModel(rateAppRequestInteractor, getEmailSubjectInteractor, globalBuildConfig, localMoneyOperationResultNavigator, moneyOperationResultAnalyticsHandler);
    return rateAppViewModel;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
