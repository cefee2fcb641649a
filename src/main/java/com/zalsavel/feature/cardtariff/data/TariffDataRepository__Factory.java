/*
 * Builds a TariffDataRepository for Toothpick from a TariffApi and a TariffStorage, both looked up
 * in the scope that asks. Every annotation flag answers false, so the binding has no singleton,
 * releasable or scope marking.
 */
package com.zalsavel.feature.cardtariff.data;

import com.zalsavel.feature.cardtariff.data.network.TariffApi;
import com.zalsavel.feature.cardtariff.domain.TariffStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class TariffDataRepository__Factory implements Factory<TariffDataRepository> {
  @Override
  public TariffDataRepository createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so both lookups run against the caller's scope and
    // whatever parents Toothpick searches from it.
    Scope targetScope = getTargetScope(scope);
    TariffApi api = targetScope.getInstance(TariffApi.class);
    TariffStorage storage = targetScope.getInstance(TariffStorage.class);
    // The api goes first and the storage second, matching the constructor's parameter order.
    return new TariffDataRepository(api, storage);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
