/*
 * A Toothpick factory that creates LoyaltyHistoryFeatureImpl. createInstance resolves a
 * LoyaltyHistoryFeatureScope from the scope it is given and passes it to the constructor.
 * getTargetScope returns the given scope unchanged, and every annotation query returns false.
 */
package com.zalsavel.feature.loyaltyhistory;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryFeatureImpl__Factory implements Factory<com.zalsavel.feature.loyaltyhistory.LoyaltyHistoryFeatureImpl> {
  @Override public com.zalsavel.feature.loyaltyhistory.LoyaltyHistoryFeatureImpl createInstance(
      Scope scope) {
    // The dependency is resolved in the scope returned by getTargetScope, which is the same scope
    // the caller passed in.
    Object param = ((Scope) getTargetScope(scope)).getInstance(com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryFeatureScope.class);
    return new com.zalsavel.feature.loyaltyhistory.LoyaltyHistoryFeatureImpl((com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryFeatureScope)param);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
