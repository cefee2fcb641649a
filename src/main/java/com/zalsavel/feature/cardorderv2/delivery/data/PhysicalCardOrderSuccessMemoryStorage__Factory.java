/*
 * Builds a PhysicalCardOrderSuccessMemoryStorage for Toothpick from the SessionMemory found in the
 * requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PhysicalCardOrderSuccessMemoryStorage__Factory implements Factory<PhysicalCardOrderSuccessMemoryStorage> {
  @Override
  public PhysicalCardOrderSuccessMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    // Each call constructs a new storage object around the SessionMemory resolved just above.
    // Whether several of these objects share one SessionMemory depends on how the scope binds that
    // type.
    return new PhysicalCardOrderSuccessMemoryStorage(sessionMemory);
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
