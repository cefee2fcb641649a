/*
 * Builds a HistoryDataRepository for Toothpick by fetching its six dependencies from the
 * requesting scope, in constructor order: a resource reader, the history API, and storages for
 * card transactions, product operations, history transactions and transaction categories. Every
 * annotation flag reports false, so Toothpick sees no scope, singleton or releasable marking for
 * this class.
 */
package com.zalsavel.feature.history.common.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HistoryDataRepository__Factory implements Factory<HistoryDataRepository> {
  @Override public HistoryDataRepository createInstance(Scope scope) {
    // The target scope is the given scope itself, so lookups start there and may fall back to its
    // parent scopes.
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.history.common.data.network.HistoryApi.class);
    Object param3 = targetScope.getInstance(com.zalsavel.feature.card.transactions.data.CardTransactionsStorage.class);
    Object param4 = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage.class);
    Object param5 = targetScope.getInstance(com.zalsavel.feature.history.common.data.HistoryTransactionsStorage.class);
    Object param6 = targetScope.getInstance(com.zalsavel.feature.history.list.domain.analytics.HistoryTransactionCategoriesStorage.class);
    // Casts each looked-up Object to the constructor's parameter type; the order of param1 to
    // param6 must match the constructor.
    return new HistoryDataRepository((com.zalsavel.library.resources.ResourceReader) param1, (com.zalsavel.feature.history.common.data.network.HistoryApi) param2, (com.zalsavel.feature.card.transactions.data.CardTransactionsStorage) param3, (com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage) param4, (com.zalsavel.feature.history.common.data.HistoryTransactionsStorage) param5, (com.zalsavel.feature.history.list.domain.analytics.HistoryTransactionCategoriesStorage) param6);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
