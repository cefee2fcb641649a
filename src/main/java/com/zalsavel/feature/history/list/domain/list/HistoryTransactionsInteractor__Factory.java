/*
 * Creates HistoryTransactionsInteractor from HistoryTransactionsRepository in the list domain
 * package. The repository type is resolved by class, so the implementation is whatever the scope
 * binds for it. No caching is requested, so each call builds a new interactor.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryTransactionsInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor createInstance(Scope scope) {
    // A missing binding for this type makes the lookup fail, and no interactor is constructed.
    com.zalsavel.feature.history.list.domain.list.HistoryTransactionsRepository param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.list.domain.list.HistoryTransactionsRepository.class);
    return new com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor(param1);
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
