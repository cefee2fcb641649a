/*
 * Builds a HistoryCategoryFilterViewModel for Toothpick by taking its five collaborators from the
 * scope it is asked to create in and passing them to the constructor. Because getTargetScope
 * returns the requesting scope and every annotation flag is false, nothing is kept here: each call
 * to createInstance resolves the dependencies again and returns a new view model.
 */
package com.zalsavel.feature.history.filter.category.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator;
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor;
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterViewModel}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterViewModel}
 * </ul>
 */
public final class HistoryCategoryFilterViewModel__Factory implements Factory<HistoryCategoryFilterViewModel> {
  @Override
  public HistoryCategoryFilterViewModel createInstance(Scope scope) {
    // No scope annotation applies, so lookups happen in the scope passed in rather than in some
    // other scope chosen by annotation.
    Scope targetScope = getTargetScope(scope);
    /*
     * Bindings to be injected
     */
    LocalHistoryNavigator localHistoryNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    // The values are only used together in the constructor call below, so their lookup order does
    // not matter; the argument order there must match the constructor's parameter order.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    HistoryFiltersCacheInteractor historyFiltersCacheInteractor = targetScope.getInstance(HistoryFiltersCacheInteractor.class);
    GetTransactionCategoriesInteractor getTransactionCategoriesInteractor = targetScope.getInstance(GetTransactionCategoriesInteractor.class);
    HistoryCategoryFilterResultMediator historyCategoryFilterResultMediator = targetScope.getInstance(HistoryCategoryFilterResultMediator.class);
    // If any lookup above fails, this line is never reached and no view model is created.
    return new HistoryCategoryFilterViewModel(
      localHistoryNavigator,
      threadScheduler,
      historyFiltersCacheInteractor,
      getTransactionCategoriesInteractor,
      historyCategoryFilterResultMediator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false means Toothpick does not keep the created view model in the scope, so a later
   * request builds another one.
   */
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
}
