/*
 * Toothpick factory that builds LoyaltyFeatureImpl by taking its single LoyaltyFeatureScope
 * dependency from the scope it is handed; every annotation query answers false, so the factory
 * asks for no singleton caching, release or scope of its own.
 */
package com.zalsavel.feature.loyalty;

import com.zalsavel.feature.loyalty.di.LoyaltyFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyFeatureImpl__Factory implements Factory<LoyaltyFeatureImpl> {
  @Override
  public LoyaltyFeatureImpl createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so the dependency is resolved wherever the
    // request was made.
    scope = getTargetScope(scope);
    LoyaltyFeatureScope loyaltyFeatureScope = (LoyaltyFeatureScope) scope.getInstance(LoyaltyFeatureScope.class);
    return new LoyaltyFeatureImpl(loyaltyFeatureScope
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
