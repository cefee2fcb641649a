/*
 * Creates HistoryPeriodFilterBottomSheetDialog objects for Toothpick, injecting through the
 * constructor the HistoryPeriodFilterScope resolved in the requesting scope.
 */
package com.zalsavel.feature.history.filter.period.presentation;

import com.zalsavel.feature.history.filter.period.di.HistoryPeriodFilterScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterBottomSheetDialog__Factory implements Factory<HistoryPeriodFilterBottomSheetDialog> {
  @Override
  public HistoryPeriodFilterBottomSheetDialog createInstance(Scope scope) {
    // The dialog needs its HistoryPeriodFilterScope at construction, so that type must be
    // resolvable where the dialog is requested. Because getTargetScope returns its argument
    // unchanged, the lookup starts in that requesting scope itself.
    HistoryPeriodFilterScope historyPeriodFilterScope = getTargetScope(scope).getInstance(HistoryPeriodFilterScope.class);
    return new HistoryPeriodFilterBottomSheetDialog(historyPeriodFilterScope);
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
