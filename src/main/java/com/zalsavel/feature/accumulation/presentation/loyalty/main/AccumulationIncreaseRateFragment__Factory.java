/*
 * Creates AccumulationIncreaseRateFragment by pulling an AccumulationIncreaseRateScope object out
 * of the requesting scope and passing it to the constructor. Every flag method returns false, so
 * Toothpick neither caches the fragment nor ties it to a scope.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main;

import com.zalsavel.feature.accumulation.di.AccumulationIncreaseRateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationIncreaseRateFragment__Factory implements Factory<com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the passed-in scope unchanged, so the lookup uses it directly.
    // AccumulationIncreaseRateScope must be resolvable there or in an ancestor.
    AccumulationIncreaseRateScope component = (AccumulationIncreaseRateScope) targetScope.getInstance(AccumulationIncreaseRateScope.class);
    return new com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragment(component);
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
