/*
 * Builds OfferVirtualShowcaseFragment for Toothpick by resolving an OfferVirtualShowcaseScope from
 * the scope it receives and passing it to the fragment's constructor. Resolving that type can run
 * OfferVirtualShowcaseScope__Factory, which in turn looks up a Scope instance from the same chain.
 * The target scope is unchanged and all annotation flags are false.
 */
package com.zalsavel.feature.offers.showcase.presentation;

import com.zalsavel.feature.offers.showcase.di.OfferVirtualShowcaseScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualShowcaseFragment__Factory implements Factory<OfferVirtualShowcaseFragment> {
  @Override
  public OfferVirtualShowcaseFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OfferVirtualShowcaseScope offerVirtualShowcaseScope = (OfferVirtualShowcaseScope) targetScope.getInstance(OfferVirtualShowcaseScope.class);
    OfferVirtualShowcaseFragment offerVirtualShowcaseFragment = new OfferVirtualShowcaseFragment(offerVirtualShowcaseScope);
    return offerVirtualShowcaseFragment;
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
