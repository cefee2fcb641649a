/*
 * Creates HistoryPeriodFilterSelectorViewModel objects for Toothpick by resolving a
 * ResourceReader, the period filter result mediator and the selector dialog arguments in the
 * requesting scope and passing them to the constructor. HistoryPeriodFilterViewModel also takes
 * HistoryPeriodFilterResultMediator, so the selector and period filter view models receive the
 * same mediator object whenever both resolve it from a scope that holds a single instance of it.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation;

import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterSelectorViewModel__Factory implements Factory<HistoryPeriodFilterSelectorViewModel> {
  @Override
  public HistoryPeriodFilterSelectorViewModel createInstance(Scope scope) {
    // All three lookups below use this one scope, which is the scope passed in, so every
    // dependency is resolved from the same place.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    HistoryPeriodFilterResultMediator historyPeriodFilterResultMediator = targetScope.getInstance(HistoryPeriodFilterResultMediator.class);
    HistoryPeriodFilterSelectorBottomSheetDialogArgs historyPeriodFilterSelectorBottomSheetDialogArgs = targetScope.getInstance(HistoryPeriodFilterSelectorBottomSheetDialogArgs.class);
    return new HistoryPeriodFilterSelectorViewModel(resourceReader, historyPeriodFilterResultMediator, historyPeriodFilterSelectorBottomSheetDialogArgs);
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
