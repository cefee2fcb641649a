/*
 * Supplies UkAccountInMemoryStorage to Toothpick by taking a SessionMemory from the requesting
 * scope and handing it to the constructor. Because every annotation check returns false, the class
 * is handled as unscoped and non-singleton, and its instance is built in the scope where the
 * request was made.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class UkAccountInMemoryStorage__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountInMemoryStorage> {
  public UkAccountInMemoryStorage__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountInMemoryStorage createInstance(
      Scope scope) {
    // With getTargetScope returning its argument, SessionMemory is resolved in the caller's scope,
    // so this storage ends up backed by the same memory object other classes there receive.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory)targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountInMemoryStorage(sessionMemory);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
