/*
 * Creates HistoryProductFilterGroupStateDataRepository objects for Toothpick, injecting the
 * HistoryProductFilterGroupStateStorage resolved in the requesting scope.
 */
package com.zalsavel.feature.history.filter.product.data;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryProductFilterGroupStateDataRepository__Factory implements Factory<HistoryProductFilterGroupStateDataRepository> {
  @Override
  public HistoryProductFilterGroupStateDataRepository createInstance(Scope scope) {
    // Only the storage type is named here, not a concrete class, so the repository receives
    // whatever the requesting scope binds to HistoryProductFilterGroupStateStorage, and that
    // binding must be resolvable there before the repository can be built.
    HistoryProductFilterGroupStateStorage historyProductFilterGroupStateStorage = getTargetScope(scope).getInstance(HistoryProductFilterGroupStateStorage.class);
    return new HistoryProductFilterGroupStateDataRepository(historyProductFilterGroupStateStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
