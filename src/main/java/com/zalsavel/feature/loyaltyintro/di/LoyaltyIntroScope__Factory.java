/*
 * Builds a LoyaltyIntroScope for Toothpick by asking the requesting scope for its Scope binding
 * and passing the result to the constructor. Every annotation flag returns false, so Toothpick
 * neither caches the result as a singleton nor binds it to a particular scope.
 */
package com.zalsavel.feature.loyaltyintro.di;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyIntroScope__Factory implements Factory<LoyaltyIntroScope> {
  @Override
  public LoyaltyIntroScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new LoyaltyIntroScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
