/*
 * Toothpick factory that builds an IntroScope from the scope it is asked in, passing the Scope
 * instance resolved there to the constructor. Every has-annotation method returns false, so
 * Toothpick treats the result as unscoped and calls createInstance again on each request.
 */
package com.zalsavel.feature.intro.di;

import toothpick.Factory;
import toothpick.Scope;

// =========================================================================
// Factory implementation for class com.zalsavel.feature.intro.di.IntroScope
// =========================================================================
public final class IntroScope__Factory implements Factory<IntroScope> {
  @Override
  public IntroScope createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope to the scope itself, so this yields targetScope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new IntroScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged makes lookups happen in the injecting scope rather than
    // a fixed annotated one.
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
