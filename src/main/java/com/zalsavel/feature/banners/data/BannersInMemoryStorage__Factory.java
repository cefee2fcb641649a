/*
 * A Toothpick factory that builds BannersInMemoryStorage by resolving SessionMemory from the given
 * scope and handing it to the constructor. The scope is used as given, and all annotation flags
 * are false, so the factory itself asks for no caching.
 */
package com.zalsavel.feature.banners.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class BannersInMemoryStorage__Factory implements Factory<BannersInMemoryStorage> {
  @Override public BannersInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply SessionMemory, the lookup fails and no storage is built.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new BannersInMemoryStorage(sessionMemory
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All of these flags are false, so the factory marks the instance as neither singleton nor
   * releasable.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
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
