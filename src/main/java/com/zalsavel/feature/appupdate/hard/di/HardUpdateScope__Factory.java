/*
 * Builds a HardUpdateScope for Toothpick by resolving the Scope instance in the requesting scope
 * and passing it to the constructor. Every annotation flag is false, so the factory asks for no
 * singleton, releasable or scope-annotation handling.
 */
package com.zalsavel.feature.appupdate.hard.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HardUpdateScope__Factory implements Factory<HardUpdateScope> {
  @Override
  @SuppressWarnings("unchecked")
  public HardUpdateScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new HardUpdateScope(parentScope);
  }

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
  public boolean hasProvidesReleasableAnnotation() {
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
