/*
 * Builds HistoryTransactionCategoriesInMemoryStorage around the AppMemory instance resolved from
 * the requesting scope. Each call constructs a new storage because all flags are false. Two
 * storages therefore share data only if AppMemory resolves to the same object for both.
 */
package com.zalsavel.feature.history.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryTransactionCategoriesInMemoryStorage__Factory implements Factory<com.zalsavel.feature.history.list.data.HistoryTransactionCategoriesInMemoryStorage> {
  @Override
  public com.zalsavel.feature.history.list.data.HistoryTransactionCategoriesInMemoryStorage createInstance(Scope scope) {
    // This is an unnamed lookup by class, so whichever AppMemory binding the scope chain holds is
    // used.
    com.zalsavel.base.data.storage.AppMemory param1 = getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new com.zalsavel.feature.history.list.data.HistoryTransactionCategoriesInMemoryStorage(param1);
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
