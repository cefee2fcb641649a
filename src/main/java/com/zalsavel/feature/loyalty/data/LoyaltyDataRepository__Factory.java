/*
 * Builds a LoyaltyDataRepository for Toothpick from a LoyaltyApi and a LoyaltyStorage, both
 * resolved in the scope that asks. Every flag method returns false, so no scope, singleton or
 * releasable behaviour is declared here.
 */
package com.zalsavel.feature.loyalty.data;

import com.zalsavel.feature.loyalty.domain.LoyaltyStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyDataRepository__Factory implements Factory<LoyaltyDataRepository> {
  @Override
  public LoyaltyDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups follow the constructor's parameter order, so the API is resolved first and
    // the storage second.
    LoyaltyApi param1 = (LoyaltyApi) targetScope.getInstance(LoyaltyApi.class);
    LoyaltyStorage param2 = (LoyaltyStorage) targetScope.getInstance(LoyaltyStorage.class);
    return new LoyaltyDataRepository(param1, param2);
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
}
