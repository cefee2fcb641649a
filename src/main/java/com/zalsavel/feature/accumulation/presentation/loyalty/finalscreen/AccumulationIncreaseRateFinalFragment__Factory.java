/*
 * Creates AccumulationIncreaseRateFinalFragment by resolving an AccumulationIncreaseRateFinalScope
 * object from the given scope and handing it to the constructor. Every flag method returns false,
 * so Toothpick makes a new fragment on each request.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen;

import com.zalsavel.feature.accumulation.di.AccumulationIncreaseRateFinalScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateFinalFragment__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope passes the requesting scope through unchanged, so that scope itself is
    // searched here. An AccumulationIncreaseRateFinalScope must be reachable from it or from a
    // parent scope.
    AccumulationIncreaseRateFinalScope component = (AccumulationIncreaseRateFinalScope) targetScope.getInstance(AccumulationIncreaseRateFinalScope.class);
    return new com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragment(component);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
