/*
 * Builds an OpenAccumulationDataRepository for Toothpick from the network Api and two storages,
 * one for calculator data and one for results. All three are resolved from the requesting scope.
 * The repository takes the storage interface types, so the scope's bindings decide which
 * implementations it gets, not this factory.
 */
package com.zalsavel.feature.openaccumulation.data;

import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationDataRepository__Factory implements Factory<com.zalsavel.feature.openaccumulation.data.OpenAccumulationDataRepository> {
  @Override
  public com.zalsavel.feature.openaccumulation.data.OpenAccumulationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's argument order and all use one target scope.
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    OpenAccumulationCalculatorStorage openAccumulationCalculatorStorage = targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage.class);
    OpenAccumulationResultStorage openAccumulationResultStorage = targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage.class);
    return new com.zalsavel.feature.openaccumulation.data.OpenAccumulationDataRepository(api, openAccumulationCalculatorStorage, openAccumulationResultStorage);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false; 
  }
}
