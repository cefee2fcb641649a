/*
 * Supplies Toothpick with a CardReissueScope, built around the Scope that the requesting scope
 * resolves, which becomes its parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardReissueScope__Factory implements Factory<CardReissueScope> {

  @Override
  public CardReissueScope createInstance(Scope scope) {
    // getTargetScope returns the current scope unchanged, so the lookup runs where the request
    // came from.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardReissueScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * All flags are false, so no scope binding, singleton caching or release handling applies to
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
