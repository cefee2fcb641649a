/*
 * Supplies RtmOffersInMemoryStorage to Toothpick: createInstance resolves a SessionMemory from the
 * scope it receives and wraps it in a new storage object. All five flag methods report false,
 * meaning no singleton, releasable or scope annotation, and getTargetScope returns the same scope.
 */
package com.zalsavel.feature.rtm.data.network;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class RtmOffersInMemoryStorage__Factory implements Factory<com.zalsavel.feature.rtm.data.network.RtmOffersInMemoryStorage> {
  @Override
  public com.zalsavel.feature.rtm.data.network.RtmOffersInMemoryStorage createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new com.zalsavel.feature.rtm.data.network.RtmOffersInMemoryStorage(sessionMemory);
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
  public boolean hasProvidesReleasableAnnotation() {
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

  /**
   * Returning the argument means SessionMemory is resolved in whatever scope createInstance was
   * called with.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
