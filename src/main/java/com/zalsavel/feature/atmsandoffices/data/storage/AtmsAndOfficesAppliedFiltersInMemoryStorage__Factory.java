/*
 * Builds an AtmsAndOfficesAppliedFiltersInMemoryStorage for Toothpick by fetching the
 * SessionMemory from the requesting scope and passing it to the constructor. Every flag returns
 * false, so no scope or singleton rule is declared and each request yields a new storage object.
 */
package com.zalsavel.feature.atmsandoffices.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AtmsAndOfficesAppliedFiltersInMemoryStorage__Factory implements Factory<AtmsAndOfficesAppliedFiltersInMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public AtmsAndOfficesAppliedFiltersInMemoryStorage createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // The storage holds no data of its own beyond what this SessionMemory instance provides to it.
    SessionMemory sessionMemory = (SessionMemory) toothpickRegistryScope.getInstance(SessionMemory.class);
    return new AtmsAndOfficesAppliedFiltersInMemoryStorage(sessionMemory);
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
