/*
 * Builds a DeviceAddressInMemoryStorage on top of the AppMemory found in the requesting scope.
 * Every flag is false, so the storage wrapper itself is unscoped and recreated per request, while
 * the AppMemory it wraps comes from the scope's binding.
 */
package com.zalsavel.feature.push.data.storage;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceAddressInMemoryStorage__Factory implements Factory<DeviceAddressInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public DeviceAddressInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If AppMemory is bound once in a shared scope, each storage built here wraps that same
    // AppMemory.
    AppMemory memory = (AppMemory) targetScope.getInstance(AppMemory.class);
    return new DeviceAddressInMemoryStorage(memory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as is, so AppMemory must be reachable from wherever the storage is
    // requested.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
