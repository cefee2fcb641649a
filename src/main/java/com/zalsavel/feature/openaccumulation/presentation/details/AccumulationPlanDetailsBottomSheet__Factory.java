/*
 * Creates the AccumulationPlanDetailsBottomSheet for Toothpick by resolving one
 * AccumulationPlanDetailsScope object from the requesting scope and passing it to the sheet's
 * constructor.
 */
package com.zalsavel.feature.openaccumulation.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationPlanDetailsBottomSheet__Factory implements Factory<com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheet> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheet createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The sheet cannot be built until this lookup succeeds. An exception from getInstance
    // propagates to the caller.
    com.zalsavel.feature.openaccumulation.di.AccumulationPlanDetailsScope param1 = (com.zalsavel.feature.openaccumulation.di.AccumulationPlanDetailsScope) targetScope.getInstance(com.zalsavel.feature.openaccumulation.di.AccumulationPlanDetailsScope.class);
    return new com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheet(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation queries answer false, so a fresh sheet is made on each request rather than one
   * held by the scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
