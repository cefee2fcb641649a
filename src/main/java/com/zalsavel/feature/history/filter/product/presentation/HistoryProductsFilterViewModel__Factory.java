/*
 * Supplies Toothpick with HistoryProductsFilterViewModel. createInstance resolves six
 * collaborators from the scope it is given and passes them to the constructor in a fixed order.
 * Those collaborators cover resources, threading, the live products list, the filter result
 * mediator, the group state and the filter cache. Each call constructs a new view model. All
 * annotation flags return false, so Toothpick keeps no scoped or singleton copy of it.
 */
package com.zalsavel.feature.history.filter.product.presentation;

import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator;
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor;
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupStateInteractor;
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class HistoryProductsFilterViewModel__Factory implements Factory<HistoryProductsFilterViewModel> {
  @Override
  public HistoryProductsFilterViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, all six lookups below use one and the same
    // scope.
    Scope toothpick_scope = getTargetScope(scope);
    ResourceReader resourceReader = (ResourceReader)toothpick_scope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = (ThreadScheduler)toothpick_scope.getInstance(ThreadScheduler.class);
    GetHistoryProductsLiveInteractor getLiveProductsListInteractor = (GetHistoryProductsLiveInteractor)toothpick_scope.getInstance(GetHistoryProductsLiveInteractor.class);
    HistoryProductsFilterResultMediator historyProductsFilterResultMediator = (HistoryProductsFilterResultMediator)toothpick_scope.getInstance(HistoryProductsFilterResultMediator.class);
    // The local named state holds the group state interactor and fills the fifth constructor
    // parameter.
    HistoryProductFilterGroupStateInteractor state = (HistoryProductFilterGroupStateInteractor)toothpick_scope.getInstance(HistoryProductFilterGroupStateInteractor.class);
    HistoryFiltersCacheInteractor historyFiltersCacheInteractor = (HistoryFiltersCacheInteractor)toothpick_scope.getInstance(HistoryFiltersCacheInteractor.class);
    // The arguments follow the constructor's parameter order; adding a dependency means adding
    // both a lookup above and an argument here.
    return new HistoryProductsFilterViewModel(
        resourceReader,
        threadScheduler,
        getLiveProductsListInteractor,
        historyProductsFilterResultMediator,
        state,
        historyFiltersCacheInteractor
        );
  }

  // No scope redirection: the factory resolves from whatever scope the injector passes.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
