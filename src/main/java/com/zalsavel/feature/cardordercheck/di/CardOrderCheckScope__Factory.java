/*
 * Creates a CardOrderCheckScope by asking the current Toothpick scope for its Scope binding and
 * passing that to the constructor as the parent. getTargetScope returns its argument, so the
 * lookup uses the caller's scope.
 */
package com.zalsavel.feature.cardordercheck.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderCheckScope__Factory implements Factory<CardOrderCheckScope> {
  @Override
  public CardOrderCheckScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolved Scope becomes the parent of the new object.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardOrderCheckScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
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

  // The false flag leaves the result unscoped, so it is not cached.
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
}
