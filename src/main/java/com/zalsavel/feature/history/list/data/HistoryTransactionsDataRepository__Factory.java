/*
 * Wires HistoryTransactionsDataRepository from four dependencies resolved in one target scope.
 * HistoryPaginator is built by its own factory, which asks for HistoryPaginatorParametersStorage
 * again. The repository and its paginator therefore see the same parameters only when that type is
 * bound to a single instance. The all-false flags mean a new repository per request.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryTransactionsDataRepository__Factory implements Factory<com.zalsavel.feature.history.list.data.HistoryTransactionsDataRepository> {
  @Override
  public com.zalsavel.feature.history.list.data.HistoryTransactionsDataRepository createInstance(Scope scope) {
    // The scope is resolved once and reused, so all four lookups run against the same scope.
    Scope scope1 = getTargetScope(scope);
    com.zalsavel.base.data.storage.UnboundMemory param1 = scope1.getInstance(com.zalsavel.base.data.storage.UnboundMemory.class);
    com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage param2 = scope1.getInstance(com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage.class);
    // This lookup runs HistoryPaginator__Factory when no other binding exists. That factory
    // resolves its own parameters storage and HistoryRepository before this constructor is
    // reached.
    com.zalsavel.feature.history.list.domain.list.HistoryPaginator param3 = scope1.getInstance(com.zalsavel.feature.history.list.domain.list.HistoryPaginator.class);
    com.zalsavel.feature.history.common.data.HistoryTransactionsStorage param4 = scope1.getInstance(com.zalsavel.feature.history.common.data.HistoryTransactionsStorage.class);
    return new com.zalsavel.feature.history.list.data.HistoryTransactionsDataRepository(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
