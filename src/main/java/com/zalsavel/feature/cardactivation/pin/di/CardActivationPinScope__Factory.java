/*
 * Creates a CardActivationPinScope for Toothpick by resolving the Scope type in the requesting
 * scope and passing the result to the constructor.
 */
package com.zalsavel.feature.cardactivation.pin.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPinScope__Factory implements Factory<CardActivationPinScope> {
  @Override
  public CardActivationPinScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope appScope = targetScope.getInstance(Scope.class);
    return new CardActivationPinScope(appScope);
  }

  /**
   * Returns the requesting scope unchanged, so dependencies come from it rather than from an
   * ancestor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick treats this binding as unscoped and not releasable.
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
  public boolean hasScopeAnnotation() {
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
