/*
 * Builds LoyaltySelectionDataRepository for Toothpick from a LoyaltySelectionApi that is resolved
 * in the requesting scope.
 */
package com.zalsavel.feature.loyaltyselection.data;

import com.zalsavel.feature.loyaltyselection.data.network.LoyaltySelectionApi;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltySelectionDataRepository__Factory implements Factory<LoyaltySelectionDataRepository> {
  @Override
  public LoyaltySelectionDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API must be resolvable from this scope or one of its parents. Otherwise getInstance
    // throws before the repository is constructed.
    LoyaltySelectionApi loyaltySelectionApi = targetScope.getInstance(LoyaltySelectionApi.class);
    return new LoyaltySelectionDataRepository(loyaltySelectionApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because these flags are false, the repository is not a singleton and is not bound to a
   * particular scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
