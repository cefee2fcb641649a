/*
 * Builds an AvailableSlotsInMemoryStorage for Toothpick by pulling its one SessionMemory
 * dependency from the scope it is asked in and passing it to the constructor.
 */
package com.zalsavel.feature.cardorderv2.delivery.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AvailableSlotsInMemoryStorage__Factory implements Factory<AvailableSlotsInMemoryStorage> {
  @Override
  public AvailableSlotsInMemoryStorage createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependency is looked up starting from the
    // scope the request came to rather than from a parent.
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new AvailableSlotsInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
