/*
 * Builds a GracePeriodAndDebtScope for the Toothpick injector. createInstance resolves the target
 * scope, which is always the scope passed in, reads that scope's Scope binding and hands it to the
 * constructor. Every annotation flag reports false, so the factory declares no scope, singleton or
 * releasable rule for the result.
 */
package com.zalsavel.feature.card.graceperiod.di;

import toothpick.Factory;
import toothpick.Scope;

public final class GracePeriodAndDebtScope__Factory implements Factory<GracePeriodAndDebtScope> {
  @Override
  @SuppressWarnings("unchecked")
  public GracePeriodAndDebtScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new GracePeriodAndDebtScope(parentScope);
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
