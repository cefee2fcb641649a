/*
 * Assembles a HistoryCommonFilterViewModel from eight scope bindings: the fragment's arguments,
 * the filters cache interactor, the navigator, a live products interactor and four result
 * mediators, one each for the common, period, products and category filters. Resolution happens in
 * the scope given to createInstance, since getTargetScope returns it unchanged, and because no
 * singleton, releasable or scope flag is set, each call yields a new view model. The arguments
 * object is looked up like any other binding, so whatever the scope provides for
 * HistoryCommonFilterFragmentArgs becomes this view model's arguments.
 */
package com.zalsavel.feature.history.filter.common.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.common.HistoryCommonFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator;
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor;
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterViewModel}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterViewModel}
 * </ul>
 */
public final class HistoryCommonFilterViewModel__Factory implements Factory<HistoryCommonFilterViewModel> {
  @Override
  public HistoryCommonFilterViewModel createInstance(Scope scope) {
    // All eight lookups go through this same scope, so the screen's scope must be able to supply
    // each of these types.
    Scope targetScope = getTargetScope(scope);
    /*
     * Bindings to be injected
     */
    HistoryCommonFilterFragmentArgs historyCommonFilterFragmentArgs = targetScope.getInstance(HistoryCommonFilterFragmentArgs.class);
    HistoryFiltersCacheInteractor historyFiltersCacheInteractor = targetScope.getInstance(HistoryFiltersCacheInteractor.class);
    LocalHistoryNavigator localHistoryNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    HistoryCommonFilterResultMediator historyCommonFilterResultMediator = targetScope.getInstance(HistoryCommonFilterResultMediator.class);
    GetHistoryProductsLiveInteractor getHistoryProductsLiveInteractor = targetScope.getInstance(GetHistoryProductsLiveInteractor.class);
    HistoryPeriodFilterResultMediator historyPeriodFilterResultMediator = targetScope.getInstance(HistoryPeriodFilterResultMediator.class);
    HistoryProductsFilterResultMediator historyProductsFilterResultMediator = targetScope.getInstance(HistoryProductsFilterResultMediator.class);
    // The category filter view model factory requests this same mediator type; both view models
    // get whatever this scope provides for it, so they share one mediator only if the scope
    // supplies a single shared instance.
    HistoryCategoryFilterResultMediator historyCategoryFilterResultMediator = targetScope.getInstance(HistoryCategoryFilterResultMediator.class);
    // Every argument has a distinct type, so a change to the constructor's parameters that this
    // call does not follow stops compilation rather than silently swapping values.
    return new HistoryCommonFilterViewModel(
      historyCommonFilterFragmentArgs,
      historyFiltersCacheInteractor,
      localHistoryNavigator,
      historyCommonFilterResultMediator,
      getHistoryProductsLiveInteractor,
      historyPeriodFilterResultMediator,
      historyProductsFilterResultMediator,
      historyCategoryFilterResultMediator
    );
  }

  /**
   * The view model is created in the scope that asked for it, not moved to a parent or annotated
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so the scope does not hold on to the view model; each injection request
   * yields a new one.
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
