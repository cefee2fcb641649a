/*
 * Makes a CardActivationErrorScope for Toothpick by asking the requesting scope for its Scope
 * binding. The result is passed to the constructor. Every flag returns false, so no singleton or
 * scope annotation applies to the result.
 */
package com.zalsavel.feature.cardactivation.error.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationErrorScope__Factory implements Factory<CardActivationErrorScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CardActivationErrorScope createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which here is the caller's scope itself.
    Scope providedScope = getTargetScope(scope).getInstance(Scope.class);
    return new CardActivationErrorScope(providedScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
