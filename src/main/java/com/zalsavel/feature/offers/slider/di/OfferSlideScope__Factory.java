/*
 * Creates OfferSlideScope on request from a Toothpick scope, passing its constructor the Scope
 * that the same scope resolves for the Scope class.
 */
package com.zalsavel.feature.offers.slider.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferSlideScope__Factory implements Factory<OfferSlideScope> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferSlideScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the scope it is given, so the parent handed on is whatever the
    // requesting scope yields for Scope.class.
    toothpick.Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new OfferSlideScope(parentScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope productionScope = scope;
    return productionScope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
