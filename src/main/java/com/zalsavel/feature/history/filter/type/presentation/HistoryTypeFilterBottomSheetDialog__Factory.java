/*
 * Builds HistoryTypeFilterBottomSheetDialog instances for the Toothpick injector. It fetches a
 * HistoryTypeFilterScope from the scope it was given, and that lookup goes through the
 * HistoryTypeFilterScope factory when one is registered, before the instance is passed to the
 * dialog's constructor. Every annotation flag is false, so nothing is cached and a new dialog is
 * created on each request.
 */
package com.zalsavel.feature.history.filter.type.presentation;

import com.zalsavel.feature.history.filter.type.di.HistoryTypeFilterScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating {@link com.zalsavel.feature.history.filter.type.presentation.HistoryTypeFilterBottomSheetDialog}
 * objects via the injection library.
 */
public final class HistoryTypeFilterBottomSheetDialog__Factory implements Factory<HistoryTypeFilterBottomSheetDialog> {
  @Override
  public HistoryTypeFilterBottomSheetDialog createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Resolution happens in the same scope the request came from, because getTargetScope returns
    // its argument unchanged. If that scope cannot supply a HistoryTypeFilterScope, the dialog is
    // never constructed.
    HistoryTypeFilterScope historyTypeFilterScope = currentScope.getInstance(HistoryTypeFilterScope.class);
    return new HistoryTypeFilterBottomSheetDialog(historyTypeFilterScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
