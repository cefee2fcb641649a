/*
 * Creates a HistoryPaginatorParametersInMemoryStorage for Toothpick, handing it the UnboundMemory
 * instance from the requesting scope.
 */
package com.zalsavel.feature.history.common.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HistoryPaginatorParametersInMemoryStorage__Factory implements Factory<HistoryPaginatorParametersInMemoryStorage> {
  @Override public HistoryPaginatorParametersInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.zalsavel.base.data.storage.UnboundMemory.class);
    return new HistoryPaginatorParametersInMemoryStorage((com.zalsavel.base.data.storage.UnboundMemory) param1);
  }

  /**
   * The given scope is used as is, so the memory object comes from that scope or its parents.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report that the class has no releasable, singleton or scope annotation.
   */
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
