/*
 * Builds a CardholderNameEnterScope for Toothpick, passing the Scope instance resolved from the
 * requesting scope to the constructor as its parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardholderNameEnterScope__Factory implements Factory<CardholderNameEnterScope> {

  @Override
  public CardholderNameEnterScope createInstance(Scope scope) {
    // getTargetScope hands back its argument, so the parent lookup runs in the scope that made the
    // request.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardholderNameEnterScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * All five flags return false, so Toothpick applies no scope binding and keeps no singleton or
   * releasable copy.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
