/*
 * Lets Toothpick construct a CardReissueUnavailableInAppScope, giving it the Scope resolved in the
 * requesting scope as its parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardReissueUnavailableInAppScope__Factory implements Factory<CardReissueUnavailableInAppScope> {

  @Override
  public CardReissueUnavailableInAppScope createInstance(Scope scope) {
    // The identity getTargetScope keeps the Scope lookup in the scope that requested the instance.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardReissueUnavailableInAppScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * Returning false from every flag tells Toothpick the class has no scope annotation and no
   * singleton or releasable handling.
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
