/*
 * A Toothpick factory that builds a new CardShowcaseScope on each createInstance call. It passes
 * the Scope instance resolved from the given scope into the constructor. Every annotation query
 * returns false, so no caching or scope rule applies.
 */
package com.zalsavel.feature.cardshowcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseScope__Factory implements Factory<CardShowcaseScope> {
  @Override
  public CardShowcaseScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks the scope for an instance of Scope itself and passes that to the constructor.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardShowcaseScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
