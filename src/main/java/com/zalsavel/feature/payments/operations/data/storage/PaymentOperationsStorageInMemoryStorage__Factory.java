/*
 * Tells Toothpick how to build a PaymentOperationsStorageInMemoryStorage whose only dependency is
 * a SessionMemory taken from the requesting scope. With no annotation flag set, the storage is
 * unscoped, and each request constructs a fresh instance around the SessionMemory the scope
 * returns.
 */
package com.zalsavel.feature.payments.operations.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentOperationsStorageInMemoryStorage__Factory implements Factory<com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorageInMemoryStorage> {

  @Override
  public com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorageInMemoryStorage createInstance(
      Scope scope) {
    // Resolved immediately rather than lazily, so a SessionMemory must be available in this scope
    // or a parent at construction time.
    com.zalsavel.base.data.storage.SessionMemory param1 = getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorageInMemoryStorage(param1);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
