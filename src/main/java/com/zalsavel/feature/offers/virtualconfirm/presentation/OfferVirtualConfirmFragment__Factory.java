/*
 * Builds OfferVirtualConfirmFragment for Toothpick, passing it an OfferVirtualConfirmScope
 * resolved from the requesting scope. No scope, singleton or release behaviour is declared.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation;

import com.zalsavel.feature.offers.virtualconfirm.di.OfferVirtualConfirmScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualConfirmFragment__Factory implements Factory<OfferVirtualConfirmFragment> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualConfirmFragment createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // This is resolved eagerly, so an OfferVirtualConfirmScope must be obtainable from this scope
    // before the fragment exists. The fragment receives that object rather than looking it up
    // itself.
    OfferVirtualConfirmScope offerVirtualConfirmScope = registryScope.getInstance(OfferVirtualConfirmScope.class);
    return new OfferVirtualConfirmFragment(offerVirtualConfirmScope);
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
