/*
 * Toothpick factory that gets SessionMemory from the scope and constructs
 * RefinanceListInMemoryListStorage with it. The flag methods all return false, so the result is
 * neither kept as a singleton nor tied to a scope.
 */
package com.zalsavel.feature.data.storage.refinance;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RefinanceListInMemoryListStorage__Factory implements Factory<RefinanceListInMemoryListStorage> {

  @Override public RefinanceListInMemoryListStorage createInstance(Scope scope) {
        // This is the same scope as the argument, because getTargetScope does not move to a parent
        // or any other scope.
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        RefinanceListInMemoryListStorage target = new RefinanceListInMemoryListStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
