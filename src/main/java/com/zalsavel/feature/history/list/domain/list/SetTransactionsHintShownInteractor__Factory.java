/*
 * Builds SetTransactionsHintShownInteractor over TransactionsHintStorage. This is the same
 * dependency the matching "get" interactor takes, so state written here is visible there only when
 * both resolve storages over the same backing data. A new interactor is created per call.
 */
package com.zalsavel.feature.history.list.domain.list;

import toothpick.Factory;
import toothpick.Scope;

public final class SetTransactionsHintShownInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.list.SetTransactionsHintShownInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.list.SetTransactionsHintShownInteractor createInstance(Scope scope) {
    // This is an unnamed lookup in the requesting scope chain.
    com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage.class);
    return new com.zalsavel.feature.history.list.domain.list.SetTransactionsHintShownInteractor(param1);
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
