/*
 * Builds MetalShowCaseScope objects for Toothpick from the scope passed in. No singleton,
 * releasable or scope annotation is reported, so each createInstance call constructs a fresh
 * object.
 */
package com.zalsavel.feature.openmetalaccounts.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalShowCaseScope__Factory implements Factory<MetalShowCaseScope> {
  @Override
  public MetalShowCaseScope createInstance(Scope scope) {
    // The Scope handed to the constructor is the requesting scope itself, because Toothpick
    // resolves Scope.class to the scope it is called on.
    MetalShowCaseScope targetInstance = new MetalShowCaseScope(getTargetScope(scope).getInstance(Scope.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
