/*
 * Builds OfferVirtualDetailsFragment for Toothpick, passing it an OfferVirtualCardDetailsScope
 * resolved from the requesting scope. No scope, singleton or release behaviour is declared.
 */
package com.zalsavel.feature.offers.virtual.presentation;

import com.zalsavel.feature.offers.virtual.di.OfferVirtualCardDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualDetailsFragment__Factory implements Factory<OfferVirtualDetailsFragment> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualDetailsFragment createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // This is resolved eagerly, so an OfferVirtualCardDetailsScope must be obtainable from this
    // scope before the fragment exists. The fragment receives that object instead of looking it up
    // itself.
    OfferVirtualCardDetailsScope offerVirtualDetailsScope = registryScope.getInstance(OfferVirtualCardDetailsScope.class);
    return new OfferVirtualDetailsFragment(offerVirtualDetailsScope);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
