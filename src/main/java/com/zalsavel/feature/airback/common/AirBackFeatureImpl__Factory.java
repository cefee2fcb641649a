/*
 * Creates AirBackFeatureImpl for the Toothpick injector by taking its AirBackRootScope dependency
 * from the requesting scope and passing it to the constructor. The annotation queries all answer
 * false, so the type is treated as unscoped, not a singleton and not releasable.
 */
package com.zalsavel.feature.airback.common;

import com.zalsavel.feature.airback.root.di.AirBackRootScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link AirBackFeatureImpl}.
 */
public final class AirBackFeatureImpl__Factory implements Factory<AirBackFeatureImpl> {
  @Override
  public AirBackFeatureImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the dependency is resolved from wherever the
    // request came.
    Scope targetScope = getTargetScope(scope);
    AirBackRootScope rootScope = targetScope.getInstance(AirBackRootScope.class);
    return new AirBackFeatureImpl(rootScope);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
