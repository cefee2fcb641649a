/*
 * Builds a CardCloseErrorScope for Toothpick by asking the given scope for its Scope instance and
 * passing it to the constructor as the parent. The target scope is the given scope, and every
 * annotation flag is false, so the factory declares no singleton or releasable caching.
 */
package com.zalsavel.feature.cardclose.error.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseErrorScope__Factory implements Factory<CardCloseErrorScope> {
  @Override
  public CardCloseErrorScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardCloseErrorScope(parentScope);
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
