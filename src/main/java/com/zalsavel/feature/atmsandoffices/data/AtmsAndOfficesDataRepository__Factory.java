/*
 * Builds an AtmsAndOfficesDataRepository for the Toothpick injector by looking up its six
 * collaborators, five storages and one network API, in the scope passed to createInstance and
 * handing them to the constructor. The scope is used as given, and every annotation flag reports
 * false, so the factory declares no caching, scoping or release rule for the repository.
 */
package com.zalsavel.feature.atmsandoffices.data;

import com.zalsavel.feature.atmsandoffices.data.network.AtmsAndOfficesApi;
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesAppliedFiltersStorage;
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesRecentSuccessfulQueriesStorage;
import com.zalsavel.feature.atmsandoffices.data.storage.BankPointStorage;
import com.zalsavel.feature.atmsandoffices.data.storage.RecentViewedAtmsAndOfficesStorage;
import com.zalsavel.feature.atmsandoffices.data.storage.RegionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class AtmsAndOfficesDataRepository__Factory implements Factory<AtmsAndOfficesDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public AtmsAndOfficesDataRepository createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // Each lookup is cast to the requested type, and the six are fetched in the order the
    // constructor takes them, so adding a constructor parameter needs a lookup here and an
    // argument in the matching position below.
    BankPointStorage bankPointStorage = (BankPointStorage) toothpickRegistryScope.getInstance(BankPointStorage.class);
    RecentViewedAtmsAndOfficesStorage recentViewedAtmsAndOfficesStorage = (RecentViewedAtmsAndOfficesStorage) toothpickRegistryScope.getInstance(RecentViewedAtmsAndOfficesStorage.class);
    AtmsAndOfficesRecentSuccessfulQueriesStorage atmsAndOfficesRecentSuccessfulQueriesStorage = (AtmsAndOfficesRecentSuccessfulQueriesStorage) toothpickRegistryScope.getInstance(AtmsAndOfficesRecentSuccessfulQueriesStorage.class);
    RegionStorage regionStorage = (RegionStorage) toothpickRegistryScope.getInstance(RegionStorage.class);
    AtmsAndOfficesAppliedFiltersStorage atmsAndOfficesAppliedFiltersStorage = (AtmsAndOfficesAppliedFiltersStorage) toothpickRegistryScope.getInstance(AtmsAndOfficesAppliedFiltersStorage.class);
    AtmsAndOfficesApi atmsAndOfficesApi = (AtmsAndOfficesApi) toothpickRegistryScope.getInstance(AtmsAndOfficesApi.class);
    // A fresh repository is built on every call; no reference to it is kept here.
    return new AtmsAndOfficesDataRepository(bankPointStorage, recentViewedAtmsAndOfficesStorage, atmsAndOfficesRecentSuccessfulQueriesStorage, regionStorage, atmsAndOfficesAppliedFiltersStorage, atmsAndOfficesApi);
  }

  /**
   * Returning the incoming scope means dependencies resolve in whichever scope asked for the
   * repository.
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

  /**
   * With no scope or singleton flag set, Toothpick keeps no shared instance, so each injection
   * runs createInstance again.
   */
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
