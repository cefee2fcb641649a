/*
 * Creates an AirBackHistoryFragment whose only constructor argument is an AirBackHistoryScope
 * resolved from the calling Toothpick scope.
 */
package com.zalsavel.feature.airback.history.presentation;

import com.zalsavel.feature.airback.history.di.AirBackHistoryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackHistoryFragment__Factory implements Factory<com.zalsavel.feature.airback.history.presentation.AirBackHistoryFragment> {
  @Override
  public AirBackHistoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AirBackHistoryScope airBackHistoryScope = targetScope.getInstance(com.zalsavel.feature.airback.history.di.AirBackHistoryScope.class);
    AirBackHistoryFragment airBackHistoryFragment = new AirBackHistoryFragment(airBackHistoryScope);
    return airBackHistoryFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means the fragment's dependency is looked up in the
    // caller's scope, not in a scope named by an annotation.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All five flags are false, so Toothpick makes a new fragment for each request instead of
    // keeping one.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
