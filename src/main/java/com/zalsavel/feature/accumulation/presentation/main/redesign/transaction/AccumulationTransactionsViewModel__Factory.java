/*
 * Constructs AccumulationTransactionsViewModel for Toothpick from six dependencies resolved in the
 * requesting scope. These are the transactions fragment arguments, the live and refresh
 * accumulation interactors, a transactions pagination handler, the local transactions navigator
 * and the resource reader. No singleton, releasable or scope annotation is reported, and
 * getTargetScope returns its input, so every call produces a separate view model. Any sharing
 * between those view models depends only on how the scope binds their dependencies.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction;

import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor;
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor;
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationTransactionsNavigator;
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationTransactionsViewModel__Factory implements Factory<AccumulationTransactionsViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public AccumulationTransactionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccumulationTransactionsFragmentArgs args = targetScope.getInstance(AccumulationTransactionsFragmentArgs.class);
    GetAccumulationLiveInteractor getAccumulationLiveInteractor = targetScope.getInstance(GetAccumulationLiveInteractor.class);
    GetRefreshedAccumulationInteractor getRefreshedAccumulationInteractor = targetScope.getInstance(GetRefreshedAccumulationInteractor.class);
    // Whether the pagination handler is shared is decided by its binding in the scope, not here.
    // This factory only takes what the scope returns.
    TransactionsPaginationHandler transactionsPaginationHandler = targetScope.getInstance(TransactionsPaginationHandler.class);
    LocalAccumulationTransactionsNavigator navigator = targetScope.getInstance(LocalAccumulationTransactionsNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new AccumulationTransactionsViewModel(args, getAccumulationLiveInteractor, getRefreshedAccumulationInteractor, transactionsPaginationHandler, navigator, resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
