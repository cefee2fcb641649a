/*
 * Toothpick factory that builds a LoyaltyHistoryScope from a Scope resolved in the requesting
 * scope.
 */
package com.zalsavel.feature.loyaltyhistory.di;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryScope__Factory implements Factory<LoyaltyHistoryScope> {
  /**
   * The resolved Scope is passed to the constructor as appScope.
   */
  @Override
  public LoyaltyHistoryScope createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope).getInstance(Scope.class);
    return new LoyaltyHistoryScope(appScope);
  }

  /**
   * Returns the incoming scope, so no other scope is searched first.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag is false, so no scope, singleton or releasable handling is requested.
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
