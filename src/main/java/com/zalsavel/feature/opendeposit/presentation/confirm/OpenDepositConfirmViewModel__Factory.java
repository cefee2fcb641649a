/*
 * Builds OpenDepositConfirmViewModel for Toothpick from five dependencies resolved in the
 * requesting scope: a ResourceReader, the OpenDepositInteractor, a GetDepositPlanInteractor, an
 * analytics handler and the LocalOpenDepositConfirmNavigator. Because getTargetScope returns its
 * argument, all five lookups use that one scope. The annotation checks all answer false.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenDepositConfirmViewModel__Factory implements Factory<OpenDepositConfirmViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenDepositConfirmViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader param1 = (com.zalsavel.library.resources.ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The interactor comes from the scope's binding for OpenDepositInteractor, so this view model
    // gets whatever instance that binding yields.
    com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositInteractor param2 = (com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositInteractor)targetScope.getInstance(com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositInteractor.class);
    com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor param3 = (com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor)targetScope.getInstance(com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor.class);
    com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler param4 = (com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler)targetScope.getInstance(com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler.class);
    // The navigator is requested by its interface type, so the concrete class comes from the
    // scope's binding for LocalOpenDepositConfirmNavigator, not from this factory.
    com.zalsavel.feature.opendeposit.presentation.confirm.LocalOpenDepositConfirmNavigator param5 = (com.zalsavel.feature.opendeposit.presentation.confirm.LocalOpenDepositConfirmNavigator)targetScope.getInstance(com.zalsavel.feature.opendeposit.presentation.confirm.LocalOpenDepositConfirmNavigator.class);
    // Arguments follow the constructor's parameter order: reader, interactor, plan interactor,
    // analytics handler, navigator.
    return new OpenDepositConfirmViewModel(param1, param2, param3, param4, param5);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
