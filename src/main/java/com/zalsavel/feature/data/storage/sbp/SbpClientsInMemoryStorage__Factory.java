/*
 * Toothpick factory that resolves SessionMemory from the incoming scope and injects it into a new
 * SbpClientsInMemoryStorage.
 */
package com.zalsavel.feature.data.storage.sbp;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpClientsInMemoryStorage__Factory implements Factory<SbpClientsInMemoryStorage> {

  @Override public SbpClientsInMemoryStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        // Any exception from getInstance propagates, and in that case createInstance builds
        // nothing.
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        SbpClientsInMemoryStorage target = new SbpClientsInMemoryStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick neither caches this storage as a singleton nor binds it to a
   * scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
