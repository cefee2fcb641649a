/*
 * Creates OfferDetailsFragment through Toothpick, giving it the OfferDetailsScope resolved in the
 * requesting scope. That scope object is itself built by OfferDetailsScope__Factory from the
 * current Scope.
 */
package com.zalsavel.feature.offers.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferDetailsFragment__Factory implements Factory<com.zalsavel.feature.offers.details.presentation.OfferDetailsFragment> {
  @Override
  public com.zalsavel.feature.offers.details.presentation.OfferDetailsFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives the OfferDetailsScope wrapper rather than a raw Scope, and the lookup
    // runs in the caller's scope.
    return new com.zalsavel.feature.offers.details.presentation.OfferDetailsFragment(targetScope.getInstance(com.zalsavel.feature.offers.details.di.OfferDetailsScope.class));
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
