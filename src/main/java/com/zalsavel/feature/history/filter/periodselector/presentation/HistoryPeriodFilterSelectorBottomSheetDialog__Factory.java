/*
 * Creates HistoryPeriodFilterSelectorBottomSheetDialog objects for Toothpick, handing each new
 * dialog the HistoryPeriodFilterSelectorScope resolved from the requesting scope.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation;

import com.zalsavel.feature.history.filter.periodselector.di.HistoryPeriodFilterSelectorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterSelectorBottomSheetDialog__Factory implements Factory<HistoryPeriodFilterSelectorBottomSheetDialog> {
  @Override
  public HistoryPeriodFilterSelectorBottomSheetDialog createInstance(Scope scope) {
    // The selector scope object must already be resolvable where the dialog is requested; because
    // getTargetScope returns its argument unchanged, resolution begins in that requesting scope.
    HistoryPeriodFilterSelectorScope historyPeriodFilterSelectorScope = getTargetScope(scope).getInstance(HistoryPeriodFilterSelectorScope.class);
    return new HistoryPeriodFilterSelectorBottomSheetDialog(historyPeriodFilterSelectorScope);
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

  /**
   * False here, together with the four flags above, leaves the dialog without any scope
   * annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
