/*
 * Builds a LoyaltyHistoryDataRepository for Toothpick by resolving a LoyaltyHistoryApi and a
 * LoyaltyHistoryStorage from the requesting scope and passing them, in that order, to the
 * constructor. All five flag methods return false, so the binding carries no scope, singleton or
 * releasable marking.
 */
package com.zalsavel.feature.loyaltyhistory.data;

import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi;
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryDataRepository__Factory implements Factory<LoyaltyHistoryDataRepository> {
  @Override
  public LoyaltyHistoryDataRepository createInstance(Scope scope) {
    // Dependencies come from the scope the request arrived on, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    LoyaltyHistoryApi param1 = targetScope.getInstance(LoyaltyHistoryApi.class);
    LoyaltyHistoryStorage param2 = targetScope.getInstance(LoyaltyHistoryStorage.class);
    return new LoyaltyHistoryDataRepository(param1, param2);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
