/*
 * Builds a HistorySearchViewModel for Toothpick from seven dependencies taken out of the caller's
 * scope: a resource reader, the search screen arguments, a local history navigator, a thread
 * scheduler, and interactors for transaction categories, history transactions and paginator
 * parameters. Each is looked up in turn and then passed to the constructor in the same order. All
 * annotation flags are false, so each request yields a new view model rather than a cached one.
 */
package com.zalsavel.feature.history.search.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.common.domain.HistoryPaginatorParametersInteractor;
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor;
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class HistorySearchViewModel__Factory implements Factory<HistorySearchViewModel> {
  @Override
  public HistorySearchViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. If the constructor's parameters
    // change, this list and the constructor call must change with them.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The fragment arguments must already be bound in this scope; if the scope cannot supply any
    // of these types, getInstance fails before the view model is built.
    HistorySearchFragmentArgs historySearchFragmentArgs = targetScope.getInstance(HistorySearchFragmentArgs.class);
    LocalHistoryNavigator localHistoryNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GetTransactionCategoriesInteractor getTransactionCategoriesInteractor = targetScope.getInstance(GetTransactionCategoriesInteractor.class);
    HistoryTransactionsInteractor historyTransactionsInteractor = targetScope.getInstance(HistoryTransactionsInteractor.class);
    HistoryPaginatorParametersInteractor historyPaginatorParametersInteractor = targetScope.getInstance(HistoryPaginatorParametersInteractor.class);
    // Every dependency is passed exactly as the scope returned it, so the view model shares any
    // instances the scope keeps.
    HistorySearchViewModel historySearchViewModel = new HistorySearchViewModel(resourceReader, historySearchFragmentArgs, localHistoryNavigator, threadScheduler, getTransactionCategoriesInteractor, historyTransactionsInteractor, historyPaginatorParametersInteractor);
    return historySearchViewModel;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
