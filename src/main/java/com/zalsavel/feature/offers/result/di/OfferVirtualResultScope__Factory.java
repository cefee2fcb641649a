/*
 * Builds an OfferVirtualResultScope around the Scope object resolved from the creating Toothpick
 * scope, which its constructor receives as parentScope.
 */
package com.zalsavel.feature.offers.result.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualResultScope__Factory implements Factory<OfferVirtualResultScope> {
  @Override
  public OfferVirtualResultScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The key is Scope.class itself, so the value is whatever Scope instance is bound to that
    // type. Because getTargetScope returns the caller's scope unchanged, that is where the lookup
    // happens.
    Scope parentScope = (Scope)targetScope.getInstance(Scope.class);
    return new OfferVirtualResultScope(parentScope);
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
