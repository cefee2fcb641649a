/*
 * Creates a CardReissueRequestConfirmationScope through Toothpick, with the Scope instance
 * resolved in the requesting scope passed in as the parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardReissueRequestConfirmationScope__Factory implements Factory<CardReissueRequestConfirmationScope> {

  @Override
  public CardReissueRequestConfirmationScope createInstance(Scope scope) {
    // Because getTargetScope is an identity, the Scope lookup happens in the scope that made the
    // request.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardReissueRequestConfirmationScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * With every annotation flag false, Toothpick treats this type as unscoped and keeps no
   * singleton or releasable instance of it.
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
