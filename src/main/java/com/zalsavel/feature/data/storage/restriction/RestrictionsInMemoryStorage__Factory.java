/*
 * Toothpick factory for RestrictionsInMemoryStorage, whose single constructor argument is a
 * SessionMemory resolved from the given scope.
 */
package com.zalsavel.feature.data.storage.restriction;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RestrictionsInMemoryStorage__Factory implements Factory<RestrictionsInMemoryStorage> {

  /**
   * Resolves the dependency first and then constructs, so every call yields a distinct storage
   * object even when SessionMemory is shared.
   */
  @Override public RestrictionsInMemoryStorage createInstance(Scope scope) {
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        RestrictionsInMemoryStorage target = new RestrictionsInMemoryStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it are false, so Toothpick applies no singleton, releasable or
   * scope rules to this binding.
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
