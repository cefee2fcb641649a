/*
 * Toothpick factory that builds a LoyaltyHistoryOperationDetailsFragment, giving it through its
 * constructor a LoyaltyHistoryOperationDetailsScope resolved from the requesting scope.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details;

import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryOperationDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryOperationDetailsFragment__Factory implements Factory<LoyaltyHistoryOperationDetailsFragment> {
  /**
   * The fragment gets its scope object as a constructor argument, so the requesting scope must be
   * able to provide a LoyaltyHistoryOperationDetailsScope when the fragment is created.
   */
  @Override
  public LoyaltyHistoryOperationDetailsFragment createInstance(Scope scope) {
    LoyaltyHistoryOperationDetailsScope loyaltyHistoryOperationDetailsScope = getTargetScope(scope).getInstance(LoyaltyHistoryOperationDetailsScope.class);
    return new LoyaltyHistoryOperationDetailsFragment(loyaltyHistoryOperationDetailsScope);
  }

  /**
   * The scope object is resolved in the scope that was passed in, not in a separate named scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so no singleton, scope or releasable handling applies to the
   * fragment.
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
