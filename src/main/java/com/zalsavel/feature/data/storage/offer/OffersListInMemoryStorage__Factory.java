/*
 * Toothpick factory for OffersListInMemoryStorage that asks the scope for a SessionMemory and
 * hands it to the storage's constructor.
 */
package com.zalsavel.feature.data.storage.offer;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class OffersListInMemoryStorage__Factory implements Factory<OffersListInMemoryStorage> {

  @Override public OffersListInMemoryStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        // The lookup runs before construction, so an exception thrown by getInstance propagates
        // and no storage is built.
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        OffersListInMemoryStorage target = new OffersListInMemoryStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick keeps no singleton of this storage, and whether
   * SessionMemory is shared depends on its own binding.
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
