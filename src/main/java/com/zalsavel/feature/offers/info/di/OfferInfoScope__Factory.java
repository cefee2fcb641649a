/*
 * Builds an OfferInfoScope for Toothpick, passing it the Scope resolved from the requesting scope.
 * Every annotation flag returns false, so the result is unscoped.
 */
package com.zalsavel.feature.offers.info.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OfferInfoScope__Factory implements Factory<OfferInfoScope> {
  @Override
  public OfferInfoScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope to itself, so this lookup yields the scope passed to
    // createInstance. That scope becomes the new object's parentScope argument.
    Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new OfferInfoScope(parentScope);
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
