/*
 * Builds a CitySelectionDataRepository for Toothpick by pulling a CitySelectionApi and a
 * CitiesInMemoryStorage from the scope it is asked on, then passing both to the constructor. Both
 * lookups run before the constructor, so the repository is created only once both dependencies
 * have been resolved. Every flag method returns false, so Toothpick neither caches nor releases
 * the result, and each call yields a new repository.
 */
package com.zalsavel.feature.cardorderv2.cityselection.data;

import com.zalsavel.feature.cardorderv2.cityselection.data.network.CitySelectionApi;
import com.zalsavel.feature.data.storage.cardorder.CitiesInMemoryStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySelectionDataRepository__Factory implements Factory<CitySelectionDataRepository> {
  @Override
  public CitySelectionDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookups start in the caller's scope
    // and Toothpick falls back to its parent scopes from there.
    Scope targetScope = getTargetScope(scope);
    CitySelectionApi citySelectionApi = targetScope.getInstance(CitySelectionApi.class);
    CitiesInMemoryStorage citiesInMemoryStorage = targetScope.getInstance(CitiesInMemoryStorage.class);
    return new CitySelectionDataRepository(citySelectionApi, citiesInMemoryStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope flag set, a CitiesInMemoryStorage shared across repositories can
   * only come from how the scope binds that storage type, not from this factory.
   */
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
