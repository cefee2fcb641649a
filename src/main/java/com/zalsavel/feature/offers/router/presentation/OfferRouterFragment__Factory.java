/*
 * Creates an OfferRouterFragment with the OfferRouterScope resolved from the calling Toothpick
 * scope. The fragment receives the scope object, not a view model or navigator, and getTargetScope
 * leaves the caller's scope in place.
 */
package com.zalsavel.feature.offers.router.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRouterFragment__Factory implements Factory<OfferRouterFragment> {
  @Override
  public OfferRouterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved immediately, so the OfferRouterScope exists before the fragment constructor runs.
    com.zalsavel.feature.offers.router.di.OfferRouterScope routerScope = (com.zalsavel.feature.offers.router.di.OfferRouterScope)targetScope.getInstance(com.zalsavel.feature.offers.router.di.OfferRouterScope.class);
    return new OfferRouterFragment(routerScope);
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
