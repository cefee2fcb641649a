/*
 * Builds HistoryPaginator from HistoryPaginatorParametersStorage and HistoryRepository, resolved
 * from one target scope. HistoryTransactionsDataRepository requests a paginator through this
 * factory. Since all flags are false, each such request yields its own paginator.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPaginator__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.HistoryPaginator> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.HistoryPaginator createInstance(Scope scope) {
    // The scope is resolved once so both dependencies come from the same scope.
    Scope scope1 = getTargetScope(scope);
    com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage param1 = scope1.getInstance(com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage.class);
    com.zalsavel.feature.history.common.domain.HistoryRepository param2 = scope1.getInstance(com.zalsavel.feature.history.common.domain.HistoryRepository.class);
    // The constructor takes the parameters storage first and the repository second, which is the
    // reverse of FetchHistoryAnalyticsInteractor's order.
    return new com.zalsavel.feature.history.list.domain.list.HistoryPaginator(param1, param2);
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
