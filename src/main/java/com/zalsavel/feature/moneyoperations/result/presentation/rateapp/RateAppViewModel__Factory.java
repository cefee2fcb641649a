/*
 * Builds RateAppViewModel for the Toothpick dependency injector. createInstance asks the scope
 * returned by getTargetScope for five collaborators, with one getInstance call each, and passes
 * them to the view model's constructor in a fixed argument order. The five flag methods all answer
 * false, so Toothpick treats the class as unscoped and as neither singleton nor releasable, and it
 * does not keep the instance it gets back.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler;
import com.zalsavel.feature.moneyoperations.result.domain.GetEmailSubjectInteractor;
import com.zalsavel.feature.moneyoperations.result.presentation.LocalMoneyOperationResultNavigator;
import com.zalsavel.legacy.model.app.RateAppRequestInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RateAppViewModel__Factory implements Factory<RateAppViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public RateAppViewModel createInstance(Scope scope) {
    // The lookups go through getTargetScope so they follow whatever scope that method picks; here
    // it is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    RateAppRequestInteractor rateAppRequestInteractor = targetScope.getInstance(RateAppRequestInteractor.class);
    GetEmailSubjectInteractor getEmailSubjectInteractor = targetScope.getInstance(GetEmailSubjectInteractor.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    LocalMoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(LocalMoneyOperationResultNavigator.class);
    MoneyOperationResultAnalyticsHandler analyticsHandler = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    // The argument order must match the RateAppViewModel constructor. The lookups above may run in
    // any order, since none of them uses another's result.
    return new RateAppViewModel(rateAppRequestInteractor, getEmailSubjectInteractor, globalBuildConfig, moneyOperationResultNavigator, analyticsHandler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
