/*
 * Lets Toothpick construct IntroFragment through its constructor, resolving an IntroScope from the
 * requesting scope and passing it in. IntroScope's own factory wraps the Scope resolved in that
 * same scope, so the fragment holds a wrapper around the scope it was created from. All flags are
 * false, so each request gives a new fragment.
 */
package com.zalsavel.feature.intro.presentation;

import com.zalsavel.feature.intro.di.IntroScope;

import toothpick.Factory;
import toothpick.Scope;

// ========================================================================================
// Factory implementation for class com.zalsavel.feature.intro.presentation.IntroFragment
// ========================================================================================
public final class IntroFragment__Factory implements Factory<IntroFragment> {
  @Override
  public IntroFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // This is a direct lookup rather than a Lazy one, so the IntroScope exists before the fragment
    // constructor runs.
    IntroScope introScope = targetScope.getInstance(IntroScope.class);
    return new IntroFragment(introScope);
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
