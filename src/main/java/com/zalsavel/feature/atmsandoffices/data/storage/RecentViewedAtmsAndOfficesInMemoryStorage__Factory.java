/*
 * Builds a RecentViewedAtmsAndOfficesInMemoryStorage for Toothpick by resolving SessionMemory in
 * the requesting scope and passing it to the constructor. Every flag returns false, so the factory
 * declares no scope, singleton or release rule and each request gets a new object.
 */
package com.zalsavel.feature.atmsandoffices.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RecentViewedAtmsAndOfficesInMemoryStorage__Factory implements Factory<RecentViewedAtmsAndOfficesInMemoryStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public RecentViewedAtmsAndOfficesInMemoryStorage createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Single dependency, looked up in the same scope that was passed to createInstance.
    SessionMemory sessionMemory = (SessionMemory) toothpickRegistryScope.getInstance(SessionMemory.class);
    return new RecentViewedAtmsAndOfficesInMemoryStorage(sessionMemory);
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
