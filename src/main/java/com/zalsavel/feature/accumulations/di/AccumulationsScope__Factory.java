/*
 * Makes an AccumulationsScope for Toothpick by resolving a Scope instance from the requesting
 * scope and wrapping it; every annotation flag method returns false.
 */
package com.zalsavel.feature.accumulations.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationsScope__Factory implements Factory<AccumulationsScope> {
  @Override
  public AccumulationsScope createInstance(Scope scope) {
    // The key is the Scope type itself, so the constructor receives whatever instance the
    // requesting scope resolves for that type.
    Scope scope0 = getTargetScope(scope).getInstance(Scope.class);
    return new AccumulationsScope(scope0);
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
