/*
 * Supplies CardRefinanceInfoScope to Toothpick, passing it the Scope object resolved from the
 * requesting scope as its parent scope.
 */
package com.zalsavel.feature.cardrefinance.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardRefinanceInfoScope__Factory implements Factory<CardRefinanceInfoScope> {
  @Override
  public CardRefinanceInfoScope createInstance(Scope scope) {
    // Scope itself is requested as a dependency, so the new object is tied to whatever the current
    // scope binds under Scope.class.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new CardRefinanceInfoScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
