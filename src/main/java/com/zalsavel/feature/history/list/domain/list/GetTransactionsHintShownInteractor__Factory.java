/*
 * Creates GetTransactionsHintShownInteractor from TransactionsHintStorage in the list domain
 * package. SetTransactionsHintShownInteractor is built from the same type, so reads and writes
 * meet only if both resolve to storages backed by the same data. A new interactor is returned per
 * call.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTransactionsHintShownInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.GetTransactionsHintShownInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.GetTransactionsHintShownInteractor createInstance(Scope scope) {
    // The concrete storage is whatever the scope chain binds for this domain type.
    com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage.class);
    return new com.zalsavel.feature.history.list.domain.list.GetTransactionsHintShownInteractor(param1);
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
