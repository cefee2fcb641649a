/*
 * Creates FetchHistoryAnalyticsInteractor from HistoryRepository and
 * HistoryPaginatorParametersStorage, resolved from one target scope. HistoryPaginator depends on
 * the same pair, requested in the opposite order. The interactor and the paginator therefore see
 * shared parameters only when the storage binding yields one instance. Each call builds a new
 * interactor.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchHistoryAnalyticsInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.FetchHistoryAnalyticsInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.FetchHistoryAnalyticsInteractor createInstance(Scope scope) {
    // The scope is resolved once so both lookups use the same scope.
    Scope scope1 = getTargetScope(scope);
    com.zalsavel.feature.history.common.domain.HistoryRepository param1 = scope1.getInstance(com.zalsavel.feature.history.common.domain.HistoryRepository.class);
    com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage param2 = scope1.getInstance(com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage.class);
    // The constructor takes the repository first and then the parameters storage.
    return new com.zalsavel.feature.history.list.domain.list.FetchHistoryAnalyticsInteractor(param1, param2);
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
