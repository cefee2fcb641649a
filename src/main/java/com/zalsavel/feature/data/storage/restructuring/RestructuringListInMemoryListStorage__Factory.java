/*
 * Toothpick factory that builds RestructuringListInMemoryListStorage from a SessionMemory looked
 * up in the scope returned by getTargetScope, which is the scope passed in.
 */
package com.zalsavel.feature.data.storage.restructuring;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringListInMemoryListStorage__Factory implements Factory<RestructuringListInMemoryListStorage> {

  @Override public RestructuringListInMemoryListStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        RestructuringListInMemoryListStorage target = new RestructuringListInMemoryListStorage(sessionMemory);
    // Returns a fresh object every time, and this factory does no caching of its own.
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flag methods return false, which marks the binding as unscoped and as neither a singleton
   * nor releasable.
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
