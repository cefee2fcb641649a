/*
 * Toothpick factory that creates a LoyaltyHistoryFeatureScope around a Scope instance resolved
 * from the requesting scope.
 */
package com.zalsavel.feature.loyaltyhistory.di;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryFeatureScope__Factory implements Factory<LoyaltyHistoryFeatureScope> {
  /**
   * The Scope fetched through getTargetScope becomes the constructor's appScope argument.
   */
  @Override
  public LoyaltyHistoryFeatureScope createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope).getInstance(Scope.class);
    return new LoyaltyHistoryFeatureScope(appScope);
  }

  /**
   * Resolution happens in the scope that asked, because that scope is returned unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable annotation is reported for this class.
   */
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
