/*
 * Builds a MoneyOperationResultViewModel for Toothpick from nine dependencies found in the given
 * scope: the fragment arguments, five interactors, the local navigator, a resource reader and the
 * analytics handler. The navigator lookup can itself run
 * LocalMoneyOperationResultNavigator__Factory, which also requests a
 * MoneyOperationResultAnalyticsHandler. Neither factory caches, so the scope's bindings decide
 * whether the view model and the navigator share one handler. With every flag false, each request
 * builds a new view model.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation;

import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler;
import com.zalsavel.feature.moneyoperations.refinace.domain.AttachCardInteractor;
import com.zalsavel.feature.moneyoperations.refinace.domain.CreateCommonTemplateInteractor;
import com.zalsavel.feature.moneyoperations.refinace.domain.GetDetailedMoneyOperationInteractor;
import com.zalsavel.feature.moneyoperations.refinace.domain.GetMoneyOperationInteractor;
import com.zalsavel.feature.moneyoperations.refinace.domain.GetOperationResultInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultViewModel__Factory implements Factory<MoneyOperationResultViewModel> {
  @Override
  public MoneyOperationResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are the first lookup and must be obtainable from this scope or a
    // parent. If that lookup fails, construction stops before any interactor is resolved.
    MoneyOperationResultRefinanceFragmentArgs moneyOperationResultRefinanceFragmentArgs = targetScope.getInstance(MoneyOperationResultRefinanceFragmentArgs.class);
    GetOperationResultInteractor getOperationResultInteractor = targetScope.getInstance(GetOperationResultInteractor.class);
    GetMoneyOperationInteractor getMoneyOperationInteractor = targetScope.getInstance(GetMoneyOperationInteractor.class);
    CreateCommonTemplateInteractor createCommonTemplateInteractor = targetScope.getInstance(CreateCommonTemplateInteractor.class);
    GetDetailedMoneyOperationInteractor getDetailedMoneyOperationInteractor = targetScope.getInstance(GetDetailedMoneyOperationInteractor.class);
    AttachCardInteractor attachCardInteractor = targetScope.getInstance(AttachCardInteractor.class);
    LocalMoneyOperationResultNavigator localMoneyOperationResultNavigator = targetScope.getInstance(LocalMoneyOperationResultNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    MoneyOperationResultAnalyticsHandler moneyOperationResultAnalyticsHandler = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    // All nine values go in by position, in the order they were resolved. Because their types all
    // differ, reordering the constructor's parameters shows up as a compile error here.
    MoneyOperationResultViewModel moneyOperationResultViewModel = new MoneyOperationResultViewModel(moneyOperationResultRefinanceFragmentArgs, getOperationResultInteractor, getMoneyOperationInteractor, createCommonTemplateInteractor, getDetailedMoneyOperationInteractor, attachCardInteractor, localMoneyOperationResultNavigator, resourceReader, moneyOperationResultAnalyticsHandler);
    return moneyOperationResultViewModel;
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
