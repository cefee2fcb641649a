/*
 * Builds a BankPointDataStorage for Toothpick by resolving SessionMemory in the requesting scope
 * and passing it to the constructor. All annotation flags are false, so no scope or singleton
 * caching is declared and each request creates a new storage.
 */
package com.zalsavel.feature.atmsandoffices.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class BankPointDataStorage__Factory implements Factory<BankPointDataStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public BankPointDataStorage createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // The only dependency; it is fetched from the scope the caller supplied.
    SessionMemory sessionMemory = (SessionMemory) toothpickRegistryScope.getInstance(SessionMemory.class);
    return new BankPointDataStorage(sessionMemory);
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
