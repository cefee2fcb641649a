/*
 * Supplies Toothpick with MetalFinalScope objects. createInstance resolves its single argument
 * through getTargetScope, and every flag method returns false, so nothing here asks for the result
 * to be cached.
 */
package com.zalsavel.feature.openmetalaccounts.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MetalFinalScope__Factory implements Factory<MetalFinalScope> {
  @Override
  public MetalFinalScope createInstance(Scope scope) {
    // Requesting Scope.class returns the scope doing the lookup, so the new object wraps that same
    // scope.
    MetalFinalScope targetInstance = new MetalFinalScope(getTargetScope(scope).getInstance(Scope.class));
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
