/*
 * Creates HistoryPeriodFilterViewModel objects for Toothpick by resolving its three constructor
 * dependencies in the requesting scope: the dialog arguments, the period filter result mediator
 * and the local history navigator. No flag method returns true, so the factory asks for no caching
 * or release handling of the view model.
 */
package com.zalsavel.feature.history.filter.period.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterViewModel__Factory implements Factory<HistoryPeriodFilterViewModel> {
  @Override
  public HistoryPeriodFilterViewModel createInstance(Scope scope) {
    // Keeping the target scope in one local makes all three lookups run against the same scope,
    // which here is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    HistoryPeriodFilterBottomSheetDialogArgs historyPeriodFilterBottomSheetDialogArgs = targetScope.getInstance(HistoryPeriodFilterBottomSheetDialogArgs.class);
    HistoryPeriodFilterResultMediator historyPeriodFilterResultMediator = targetScope.getInstance(HistoryPeriodFilterResultMediator.class);
    LocalHistoryNavigator localHistoryNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    return new HistoryPeriodFilterViewModel(historyPeriodFilterBottomSheetDialogArgs, historyPeriodFilterResultMediator, localHistoryNavigator);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
