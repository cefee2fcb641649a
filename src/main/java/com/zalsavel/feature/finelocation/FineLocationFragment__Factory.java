/*
 * Supplies FineLocationFragment instances to the Toothpick injection library through the
 * fragment's no-argument constructor, taking nothing from the scope.
 */
package com.zalsavel.feature.finelocation;

import toothpick.Factory;
import toothpick.Scope;

public final class FineLocationFragment__Factory implements Factory<com.zalsavel.feature.finelocation.FineLocationFragment> {
  @Override
  public FineLocationFragment createInstance(Scope scope) {
    FineLocationFragment fineLocationFragment = new FineLocationFragment(
    );
    return fineLocationFragment;
  }

  /**
   * Every annotation flag is false, so Toothpick treats the fragment as unscoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the requesting scope unchanged.
    return scope;
  }
}
