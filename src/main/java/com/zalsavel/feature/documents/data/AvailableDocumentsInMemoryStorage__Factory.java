/*
 * Builds an AvailableDocumentsInMemoryStorage for the Toothpick injector by taking its single
 * SessionMemory dependency from the scope it is asked from. Every flag method answers false, so
 * this factory declares no singleton, releasable or scope annotation, and each createInstance call
 * constructs a new object.
 */
package com.zalsavel.feature.documents.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailableDocumentsInMemoryStorage__Factory implements Factory<AvailableDocumentsInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public AvailableDocumentsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    // The cast is unchecked at compile time, so a binding of the wrong type under SessionMemory
    // would only fail here, with a ClassCastException.
    return new AvailableDocumentsInMemoryStorage((com.zalsavel.base.data.storage.SessionMemory) parentScopeInstance0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
