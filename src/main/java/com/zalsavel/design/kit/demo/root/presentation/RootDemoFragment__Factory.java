/*
 * Supplies Toothpick with a RootDemoFragment through its no-argument constructor, ignoring the
 * scope it is given, so each call returns a new fragment.
 */
package com.zalsavel.design.kit.demo.root.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RootDemoFragment__Factory implements Factory<RootDemoFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public RootDemoFragment createInstance(Scope scope) {
    RootDemoFragment rootDemoFragment = new RootDemoFragment(
        );
    return rootDemoFragment;
  }

  /**
   * The incoming scope stays the target scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags is set.
   */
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
