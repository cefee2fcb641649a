/*
 * Builds a TravelPrivilegesInMemoryStorage for Toothpick by fetching SessionMemory from the
 * caller's scope and handing it to the constructor. All annotation flags are false, so
 * createInstance constructs a fresh storage object on each call.
 */
package com.zalsavel.feature.travelprivileges.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TravelPrivilegesInMemoryStorage__Factory implements Factory<TravelPrivilegesInMemoryStorage> {
  @Override
  public TravelPrivilegesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionMemory must be resolvable from this scope; the storage holds whatever instance the
    // scope returns.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new TravelPrivilegesInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
