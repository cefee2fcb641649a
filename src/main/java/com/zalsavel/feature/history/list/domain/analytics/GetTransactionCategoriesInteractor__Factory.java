/*
 * Creates GetTransactionCategoriesInteractor on top of HistoryRepository from the common history
 * domain package. The concrete repository is whatever the requesting scope binds for that type.
 * Every flag is false, so each call returns a new interactor.
 */
package com.zalsavel.feature.history.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTransactionCategoriesInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor createInstance(Scope scope) {
    // HistoryRepository is also required by FetchHistoryAnalyticsInteractor and HistoryPaginator.
    // These consumers share one repository only if its binding is a single instance.
    com.zalsavel.feature.history.common.domain.HistoryRepository param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.common.domain.HistoryRepository.class);
    return new com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor(param1);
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
