/*
 * Builds a DocumentTypesInMemoryStorage for Toothpick by taking the SessionMemory bound in the
 * requesting scope and passing it to the constructor. Every annotation query answers false, so the
 * storage is declared neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.invoices.documents.common.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentTypesInMemoryStorage__Factory implements Factory<DocumentTypesInMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public DocumentTypesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the scope from getTargetScope, which returns its argument unchanged, and the
    // result is cast to SessionMemory for the constructor.
    Object param1 = targetScope.getInstance(SessionMemory.class);
    return new DocumentTypesInMemoryStorage((SessionMemory) param1);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
