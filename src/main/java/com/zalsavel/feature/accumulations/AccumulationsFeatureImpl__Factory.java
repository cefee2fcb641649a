/*
 * Builds an AccumulationsFeatureImpl for Toothpick by resolving an AccumulationsScope and passing
 * it to the constructor; every annotation flag method returns false, so the factory reports no
 * scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.accumulations;

import com.zalsavel.feature.accumulations.di.AccumulationsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationsFeatureImpl__Factory implements Factory<AccumulationsFeatureImpl> {
  @Override
  public AccumulationsFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the AccumulationsScope comes from the
    // scope the request was made on.
    AccumulationsScope scope0 = getTargetScope(scope).getInstance(AccumulationsScope.class);
    return new AccumulationsFeatureImpl(scope0);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
