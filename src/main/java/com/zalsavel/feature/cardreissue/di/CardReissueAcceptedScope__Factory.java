/*
 * Builds a CardReissueAcceptedScope for Toothpick, taking the Scope instance available in the
 * requesting scope and passing it to the constructor as the parent.
 */
package com.zalsavel.feature.cardreissue.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardReissueAcceptedScope__Factory implements Factory<CardReissueAcceptedScope> {

  @Override
  public CardReissueAcceptedScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Scope lookup runs in the scope that asked for
    // the instance.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new CardReissueAcceptedScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * All five flags return false, so Toothpick neither ties the object to a scope nor keeps it as a
   * singleton or releasable instance.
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
