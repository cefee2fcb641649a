/*
 * Builds CardScope for Toothpick by resolving a Scope instance from the target scope and passing
 * it as the constructor's parent. All five flag methods return false.
 */
package com.zalsavel.feature.card.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CardScope}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardScope__Factory implements Factory<CardScope> {
  @Override
  public CardScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent comes from a lookup of toothpick.Scope in the target scope rather than from the
    // scope argument directly.
    toothpick.Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new CardScope(parentScope);
  }

  // The target scope is the given scope, so no other scope is consulted.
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
