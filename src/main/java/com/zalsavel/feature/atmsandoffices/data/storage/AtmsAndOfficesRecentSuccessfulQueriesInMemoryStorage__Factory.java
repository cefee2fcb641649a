/*
 * Builds an AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage for Toothpick from the
 * SessionMemory found in the requesting scope. The target scope is the one passed in, and all
 * annotation flags report false, so each injection constructs a new storage.
 */
package com.zalsavel.feature.atmsandoffices.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage__Factory implements Factory<AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Resolved in the caller's scope; if that scope has no SessionMemory binding the lookup fails
    // before the constructor runs.
    SessionMemory sessionMemory = (SessionMemory) toothpickRegistryScope.getInstance(SessionMemory.class);
    return new AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage(sessionMemory);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
