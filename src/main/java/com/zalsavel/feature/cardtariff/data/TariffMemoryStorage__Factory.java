/*
 * Creates a TariffMemoryStorage for Toothpick by fetching the SessionMemory from the requesting
 * scope and passing it to the constructor. All flag methods answer false.
 */
package com.zalsavel.feature.cardtariff.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffMemoryStorage__Factory implements Factory<TariffMemoryStorage> {
  @Override
  public TariffMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SessionMemory comes from the same scope object the caller passed in, because
    // getTargetScope returns it unchanged.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new TariffMemoryStorage(sessionMemory);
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

  /**
   * False means the class is tied to no named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
