/*
 * Creates GetHistoryTransactionInteractor over HistoryTransactionsStorage.
 * HistoryTransactionsDataRepository also receives that type, so the interactor reads the same data
 * only when the storage binding is a single instance. The factory requests no caching of the
 * interactor.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHistoryTransactionInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.GetHistoryTransactionInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.GetHistoryTransactionInteractor createInstance(Scope scope) {
    // This is an unnamed class lookup against the requesting scope and its ancestors.
    com.zalsavel.feature.history.common.data.HistoryTransactionsStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.common.data.HistoryTransactionsStorage.class);
    return new com.zalsavel.feature.history.list.domain.list.GetHistoryTransactionInteractor(param1);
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
