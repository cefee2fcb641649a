/*
 * Builds HistoryTypeFilterViewModel instances for the Toothpick injector. It resolves a
 * HistoryTypeFilterResultMediator from the scope it was given and hands it to the constructor.
 * Every annotation flag returns false, so a new view model is created on each request, and all
 * instances built in one scope share that scope's mediator binding.
 */
package com.zalsavel.feature.history.filter.type.presentation;

import com.zalsavel.feature.history.common.presentation.filter.type.HistoryTypeFilterResultMediator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating {@link com.zalsavel.feature.history.filter.type.presentation.HistoryTypeFilterViewModel}
 * objects via the injection library.
 */
public final class HistoryTypeFilterViewModel__Factory implements Factory<HistoryTypeFilterViewModel> {
  @Override
  public HistoryTypeFilterViewModel createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The mediator is looked up in the requested scope itself, because getTargetScope returns its
    // argument, so the injector resolves the binding visible from that scope.
    HistoryTypeFilterResultMediator historyTypeFilterResultMediator = currentScope.getInstance(HistoryTypeFilterResultMediator.class);
    return new HistoryTypeFilterViewModel(historyTypeFilterResultMediator);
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
