/*
 * Builds OfferRefinanceFragment for Toothpick by taking an OfferRefinanceScope from the requesting
 * scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.offers.refinance.details.presentation;

import com.zalsavel.feature.offers.refinance.details.di.OfferRefinanceScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
  "rawtypes"
})
public final class OfferRefinanceFragment__Factory implements Factory<OfferRefinanceFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public OfferRefinanceFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the OfferRefinanceScope must be resolvable
    // from the caller's own scope or its parents.
    Scope targetScope = getTargetScope(scope);
    OfferRefinanceScope offerRefinanceScope = targetScope.getInstance(OfferRefinanceScope.class);
    return new OfferRefinanceFragment(offerRefinanceScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All five flags are false, so the factory reports no scope or singleton annotation and a new
  // fragment is made on each request.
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
}
