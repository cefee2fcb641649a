/*
 * Creates an OfferDetailsScope for Toothpick, passing it the Scope resolved in the requesting
 * scope. Every annotation flag is false, so no scoping or release rules are declared.
 */
package com.zalsavel.feature.offers.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferDetailsScope__Factory implements Factory<com.zalsavel.feature.offers.details.di.OfferDetailsScope> {
  @Override
  public com.zalsavel.feature.offers.details.di.OfferDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns its argument unchanged, so the Scope is looked up in the same scope
    // that asked for this OfferDetailsScope.
    return new com.zalsavel.feature.offers.details.di.OfferDetailsScope(targetScope.getInstance(Scope.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
