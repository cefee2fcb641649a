/*
 * Builds DocumentsInMemoryStorage for the Toothpick injector: createInstance resolves the scope's
 * SessionMemory and passes it into the storage constructor. With all five flag methods returning
 * false, Toothpick applies no scope, singleton or release handling and constructs a new object for
 * each injection.
 */
package com.zalsavel.feature.data.storage.documents;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsInMemoryStorage__Factory implements Factory<DocumentsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public DocumentsInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.documents.DocumentsInMemoryStorage documentsInMemoryStorage = new com.zalsavel.feature.data.storage.documents.DocumentsInMemoryStorage(sessionMemory);
    return documentsInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned as given, so the SessionMemory used is the one visible from wherever
    // the request was made.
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
