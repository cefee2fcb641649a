/*
 * Toothpick factory that builds a LoyaltyHistoryOperationDetailsScope, passing it a Scope obtained
 * from the requesting scope.
 */
package com.zalsavel.feature.loyaltyhistory.di;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryOperationDetailsScope__Factory implements Factory<LoyaltyHistoryOperationDetailsScope> {
  /**
   * The Scope lookup goes through getTargetScope, so it is answered by the same scope that
   * requested the operation details scope.
   */
  @Override
  public LoyaltyHistoryOperationDetailsScope createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope).getInstance(Scope.class);
    return new LoyaltyHistoryOperationDetailsScope(appScope);
  }

  /**
   * Hands back the incoming scope as is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so the object is treated as unscoped and is not marked
   * singleton or releasable.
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
