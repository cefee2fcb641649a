/*
 * Lets Toothpick create a CardReissueInfoScope, handing it the Scope resolved from the scope that
 * requested it as the parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueInfoScope__Factory implements Factory<CardReissueInfoScope> {
  @Override
  public CardReissueInfoScope createInstance(Scope scope) {
    // The target is the current scope itself, so no other scope is searched.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardReissueInfoScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * Each flag is false: Toothpick binds no scope and caches nothing as singleton or releasable for
   * this class.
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
