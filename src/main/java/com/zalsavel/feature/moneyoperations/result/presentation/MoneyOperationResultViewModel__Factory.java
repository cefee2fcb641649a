/*
 * Builds MoneyOperationResultViewModel for Toothpick from eleven dependencies resolved in the
 * requesting scope: the fragment arguments, seven interactors, the local navigator, a
 * ResourceReader and the analytics handler. The fragment arguments are looked up like any other
 * binding, so they must be available in that scope when the view model is requested. The
 * interactor and navigator factories in this package report no scope or singleton flags, so unless
 * the scope binds them otherwise, each view model receives its own new copies.
 */
package com.zalsavel.feature.moneyoperations.result.presentation;

import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor;
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler;
import com.zalsavel.feature.moneyoperations.result.domain.AttachCardInteractor;
import com.zalsavel.feature.moneyoperations.result.domain.ConfirmTemplateChangeInteractor;
import com.zalsavel.feature.moneyoperations.result.domain.CreateCommonTemplateInteractor;
import com.zalsavel.feature.moneyoperations.result.domain.GetDetailedMoneyOperationInteractor;
import com.zalsavel.feature.moneyoperations.result.domain.GetOperationResultInteractor;
import com.zalsavel.feature.moneyoperations.result.domain.RefreshCardsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultViewModel__Factory implements Factory<MoneyOperationResultViewModel> {
  @Override
  public MoneyOperationResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fragment arguments come first; a missing binding for them stops construction before any
    // interactor is resolved.
    MoneyOperationResultFragmentArgs param1 = targetScope.getInstance(MoneyOperationResultFragmentArgs.class);
    GetOperationResultInteractor param2 = targetScope.getInstance(GetOperationResultInteractor.class);
    CreateCommonTemplateInteractor param3 = targetScope.getInstance(CreateCommonTemplateInteractor.class);
    GetDetailedMoneyOperationInteractor param4 = targetScope.getInstance(GetDetailedMoneyOperationInteractor.class);
    AttachCardInteractor param5 = targetScope.getInstance(AttachCardInteractor.class);
    LocalMoneyOperationResultNavigator param6 = targetScope.getInstance(LocalMoneyOperationResultNavigator.class);
    ResourceReader param7 = targetScope.getInstance(ResourceReader.class);
    MoneyOperationResultAnalyticsHandler param8 = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    ConfirmTemplateChangeInteractor param9 = targetScope.getInstance(ConfirmTemplateChangeInteractor.class);
    RefreshCardsInteractor param10 = targetScope.getInstance(RefreshCardsInteractor.class);
    // SetSbpDialogStateInteractor is the only dependency taken from the details feature rather
    // than the result feature.
    SetSbpDialogStateInteractor param11 = targetScope.getInstance(SetSbpDialogStateInteractor.class);
    // The eleven values go to the constructor positionally, in the same order they were looked up.
    return new MoneyOperationResultViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
  }

  /**
   * No flag is set, so the injector neither caches the view model nor ties it to a scope.
   */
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

  /**
   * Every lookup above runs against the scope that asked for the view model.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
