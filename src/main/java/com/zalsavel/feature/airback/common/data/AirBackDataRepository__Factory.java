/*
 * Builds AirBackDataRepository for the Toothpick injector from two dependencies, an AirBackApi and
 * an AirBackStorage, both resolved from the scope the request arrives in. Every annotation query
 * returns false, which marks the type as unscoped and not kept as a singleton.
 */
package com.zalsavel.feature.airback.common.data;

import com.zalsavel.feature.airback.common.data.network.AirBackApi;
import com.zalsavel.feature.airback.common.domain.AirBackStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link AirBackDataRepository}.
 */
public final class AirBackDataRepository__Factory implements Factory<AirBackDataRepository> {
  @Override
  public AirBackDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the same target scope, and their results go to the constructor in
    // api-then-storage order.
    AirBackApi api = targetScope.getInstance(AirBackApi.class);
    AirBackStorage storage = targetScope.getInstance(AirBackStorage.class);
    return new AirBackDataRepository(api, storage);
  }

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
