/*
 * Creates a HistoryFiltersDataRepository for Toothpick, handing it the UnboundMemory instance
 * found in the requesting scope.
 */
package com.zalsavel.feature.history.common.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HistoryFiltersDataRepository__Factory implements Factory<HistoryFiltersDataRepository> {
  @Override public HistoryFiltersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.zalsavel.base.data.storage.UnboundMemory.class);
    return new HistoryFiltersDataRepository((com.zalsavel.base.data.storage.UnboundMemory) param1);
  }

  /**
   * No scope redirection: the dependency is resolved from the scope passed in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags all return false: the class carries no releasable, singleton or scope annotation.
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
