/*
 * Creates a RateAppFeatureImpl by resolving a RateAppScope from the requesting scope and passing
 * it to the constructor. All annotation flags are false, so the feature object is not scoped or
 * cached and a new one is built for each request.
 */
package com.zalsavel.feature.rateapp;

import com.zalsavel.feature.rateapp.di.RateAppScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RateAppFeatureImpl__Factory implements Factory<RateAppFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RateAppFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope object is itself an injected dependency, so RateAppScope must be resolvable from
    // the caller's scope.
    RateAppScope rateAppScope = (RateAppScope) targetScope.getInstance(RateAppScope.class);
    return new RateAppFeatureImpl(rateAppScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in the scope that asked, not a fixed one.
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so each lookup creates a new feature instance.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
