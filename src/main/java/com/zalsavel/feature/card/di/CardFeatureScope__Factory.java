/*
 * Builds CardFeatureScope for Toothpick, passing it a Scope that is itself resolved from the
 * target scope. The flag methods all report no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.card.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CardFeatureScope}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardFeatureScope__Factory implements Factory<CardFeatureScope> {
  @Override
  public CardFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent handed on is whatever the target scope yields for toothpick.Scope, which need not
    // be the same object as the scope argument.
    toothpick.Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new CardFeatureScope(parentScope);
  }

  // Returning the argument means the lookup above runs in the requesting scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
