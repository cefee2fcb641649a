/*
 * Creates RubblesFeatureScope instances for Toothpick, with a Scope resolved from the requesting
 * scope as the only constructor argument. Every annotation flag is false, so the type is unscoped.
 */
package com.zalsavel.feature.rubbles.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesFeatureScope__Factory implements Factory<RubblesFeatureScope> {
  @Override
  public RubblesFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope to itself, so the new object receives the scope in which it
    // was requested.
    return new RubblesFeatureScope(
        (Scope) targetScope.getInstance(Scope.class)
    );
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
