/*
 * Toothpick factory that builds ConfirmedPinDataStorage around a SessionMemory obtained from the
 * scope.
 */
package com.zalsavel.feature.data.storage.pin;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmedPinDataStorage__Factory implements Factory<ConfirmedPinDataStorage> {

  @Override public ConfirmedPinDataStorage createInstance(Scope scope) {
        // The lookup uses whatever getTargetScope returns, which here is the caller's own scope.
        Scope scopeOfSessionMemory = getTargetScope(scope);
        SessionMemory sessionMemory = scopeOfSessionMemory.getInstance(SessionMemory.class);
        // Construction runs only after the dependency lookup, so an exception from getInstance
        // leaves no partly built storage.
        ConfirmedPinDataStorage target = new ConfirmedPinDataStorage(sessionMemory);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, so the binding is unscoped, not a singleton and not releasable.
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
