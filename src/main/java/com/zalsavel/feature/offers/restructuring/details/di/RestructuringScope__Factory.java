/*
 * Builds a RestructuringScope for the Toothpick injector, passing it the Scope object resolved
 * from the scope it is given.
 */
package com.zalsavel.feature.offers.restructuring.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringScope__Factory implements Factory<RestructuringScope> {
  @Override
  public RestructuringScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope.class to itself, so the new RestructuringScope receives the
    // very scope it was requested from as its parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new RestructuringScope(parentScope);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
