/*
 * Builds a DepositPlanBottomSheet for the Toothpick injector, resolving its single
 * DepositPlanScope dependency from the scope it is given and reporting no scope, singleton or
 * releasable markers.
 */
package com.zalsavel.feature.opendeposit.presentation.plan;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositPlanBottomSheet__Factory implements Factory<DepositPlanBottomSheet> {
  @Override
  @SuppressWarnings("unchecked")
  public DepositPlanBottomSheet createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.di.DepositPlanScope param1 = (com.zalsavel.feature.opendeposit.di.DepositPlanScope)targetScope.getInstance(com.zalsavel.feature.opendeposit.di.DepositPlanScope.class);
    return new DepositPlanBottomSheet(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flag methods return false, so the built sheet is not tied to or cached in any
    // scope, and each request yields a new instance.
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
