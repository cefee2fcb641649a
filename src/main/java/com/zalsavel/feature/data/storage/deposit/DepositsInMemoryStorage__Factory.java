/*
 * Supplies DepositsInMemoryStorage to Toothpick by getting the SessionMemory bound in the
 * requesting scope and constructing the storage with it. Each flag method answers false, so the
 * binding is neither scoped, singleton nor releasable, and every request produces a new storage
 * object.
 */
package com.zalsavel.feature.data.storage.deposit;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositsInMemoryStorage__Factory implements Factory<DepositsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public DepositsInMemoryStorage createInstance(Scope scope) {
    // The SessionMemory must already be bound where this scope can see it; otherwise the lookup
    // fails and no storage is built.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage depositsInMemoryStorage = new com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage(sessionMemory);
    return depositsInMemoryStorage;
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
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
