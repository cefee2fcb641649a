/*
 * Builds an AccumulationDataRepository for the toothpick injector, pulling its five constructor
 * arguments from the given scope in the order the constructor takes them. No scope or singleton
 * flag is set, so each createInstance call produces a new repository.
 */
package com.zalsavel.feature.accumulation.data;

import com.zalsavel.feature.accumulation.data.network.AccumulationApi;
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationDataRepository__Factory implements Factory<AccumulationDataRepository> {
  @Override
  public AccumulationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(Api.class);
    AccumulationApi accumulationApi = targetScope.getInstance(AccumulationApi.class);
    AccumulationStorage accumulationStorage = targetScope.getInstance(AccumulationStorage.class);
    // AccumulationStorage is requested a second time for the fourth argument; whether both
    // arguments hold the same object depends on how the scope binds that type.
    AccumulationStorage accumulationStorage2 = targetScope.getInstance(AccumulationStorage.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new AccumulationDataRepository(api, accumulationApi, accumulationStorage, accumulationStorage2, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
