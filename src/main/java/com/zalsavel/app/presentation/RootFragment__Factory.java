/*
 * Builds RootFragment for the Toothpick injector: createInstance calls the no-argument constructor
 * each time and needs nothing from the scope. The fragment is placed in whichever scope asks for
 * it. Every annotation query answers false, so the fragment is neither scoped, singleton nor
 * releasable.
 */
package com.zalsavel.app.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RootFragment__Factory implements Factory<RootFragment> {
  @Override
  public RootFragment createInstance(Scope scope) {
    return new RootFragment();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
