/*
 * Creates an AccumulationsDataRepository for Toothpick by resolving an Api and an
 * AccumulationStorage from the requesting scope and passing them to the constructor in that order.
 * All five annotation flag methods return false, so the injector is told of no scope, singleton or
 * releasable annotation.
 */
package com.zalsavel.feature.accumulations.data;

import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationsDataRepository__Factory implements Factory<AccumulationsDataRepository> {
  @Override
  public AccumulationsDataRepository createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups; it is the scope passed in,
    // unchanged.
    Scope scope0 = getTargetScope(scope);
    Api api = scope0.getInstance(Api.class);
    AccumulationStorage accumulationStorage = scope0.getInstance(AccumulationStorage.class);
    return new AccumulationsDataRepository(api, accumulationStorage);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
