/*
 * Builds InvoicesInMemoryStorage for Toothpick: createInstance reads the SessionMemory bound in
 * the requesting scope and constructs the storage around it. Since every flag method returns
 * false, no scope, singleton or releasable rule applies, so each request gets a newly created
 * storage object.
 */
package com.zalsavel.feature.data.storage.invoices;

import toothpick.Factory;
import toothpick.Scope;

public final class InvoicesInMemoryStorage__Factory implements Factory<InvoicesInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public InvoicesInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage invoicesInMemoryStorage = new com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage(sessionMemory);
    return invoicesInMemoryStorage;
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
    // Together with the other false flags, this keeps Toothpick from reusing a single
    // InvoicesInMemoryStorage across injections.
    return false;
  }
}
