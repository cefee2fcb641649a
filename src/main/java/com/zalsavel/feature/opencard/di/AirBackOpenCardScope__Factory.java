/*
 * Builds AirBackOpenCardScope for Toothpick from the injection scope itself. The target scope is
 * the caller's scope, and no scoping or singleton flag is set.
 */
package com.zalsavel.feature.opencard.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackOpenCardScope__Factory implements Factory<AirBackOpenCardScope> {
  @Override
  public AirBackOpenCardScope createInstance(Scope scope) {
    // Asks the scope for its own Scope binding, and the new object receives that as its parent
    // scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new AirBackOpenCardScope(parentScope);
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
