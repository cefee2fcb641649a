/*
 * Creates an OfferRefinanceConfirmFragment for Toothpick and gives it the
 * OfferRefinanceConfirmScope resolved from the scope it is called with. getTargetScope returns
 * that same scope, and every flag method returns false, so the factory declares no caching and
 * each call yields a new fragment.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation;

import com.zalsavel.feature.offers.refinance.confirm.di.OfferRefinanceConfirmScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRefinanceConfirmFragment__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmFragment> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmFragment createInstance(
      Scope scope) {
    // The scope object is resolved eagerly, so it must be resolvable from this scope and exists
    // before the fragment's constructor runs.
    OfferRefinanceConfirmScope offerRefinanceConfirmScope = getTargetScope(scope).getInstance(OfferRefinanceConfirmScope.class);
    return new com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmFragment(offerRefinanceConfirmScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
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
}
