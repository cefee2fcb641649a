/*
 * Supplies AirBackInMemoryStorage to the Toothpick injector by resolving a SessionMemory from the
 * requesting scope and wrapping it in a new instance. The annotation queries all return false, so
 * no scope, singleton or releasable behaviour is declared.
 */
package com.zalsavel.feature.airback.common.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link AirBackInMemoryStorage}.
 */
public final class AirBackInMemoryStorage__Factory implements Factory<AirBackInMemoryStorage> {
  @Override
  public AirBackInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new AirBackInMemoryStorage(sessionMemory);
  }

  /**
   * Returns the given scope unchanged, so the instance is not tied to an outer scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
