/*
 * Builds an InterestRateDataRepository for Toothpick from four dependencies taken from the
 * requesting scope: the network Api plus the currency, amount and interest-rate storages. The
 * argument order must match the repository's constructor. The false flags mark the repository as
 * unscoped and not singleton, so this factory declares no caching of instances.
 */
package com.zalsavel.feature.openaccumulation.data;

import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class InterestRateDataRepository__Factory implements Factory<com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository> {
  @Override
  public com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups use the same target scope, so the storages are whatever that scope binds to
    // these types.
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    OpenAccumulationCurrencyStorage openAccumulationCurrencyStorage = targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage.class);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage.class);
    InterestRateStorage interestRateStorage = targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.InterestRateStorage.class);
    return new com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository(api, openAccumulationCurrencyStorage, openAccumulationAmountStorage, interestRateStorage);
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
