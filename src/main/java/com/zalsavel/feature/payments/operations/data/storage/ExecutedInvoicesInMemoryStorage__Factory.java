/*
 * Tells Toothpick how to build an ExecutedInvoicesInMemoryStorage by handing it the SessionMemory
 * resolved from the requesting scope. Every annotation flag is false, so the storage is unscoped
 * and each request builds a new one around whatever SessionMemory the scope supplies.
 */
package com.zalsavel.feature.payments.operations.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class ExecutedInvoicesInMemoryStorage__Factory implements Factory<com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesInMemoryStorage> {

  @Override
  public com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesInMemoryStorage createInstance(
      Scope scope) {
    // SessionMemory is looked up eagerly, so it must be resolvable from this scope or a parent
    // when the storage is built.
    com.zalsavel.base.data.storage.SessionMemory param1 = getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesInMemoryStorage(param1);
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
