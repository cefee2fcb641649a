/*
 * Builds an OffersFeatureImpl for Toothpick from two objects looked up in the requesting scope: an
 * OfferSlideScope first and then an OffersListScope. They are passed to the constructor in that
 * same order. Every flag method answers false, so the feature is not tied to a scope and is not
 * kept as a singleton.
 */
package com.zalsavel.feature.offers;

import com.zalsavel.feature.offers.list.di.OffersListScope;
import com.zalsavel.feature.offers.slider.di.OfferSlideScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OffersFeatureImpl__Factory implements Factory<OffersFeatureImpl> {
  @Override
  public OffersFeatureImpl createInstance(Scope scope) {
    // Lookups run in the scope that was passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(OfferSlideScope.class);
    Object parentScopeInstance1 = targetScope.getInstance(OffersListScope.class);
    return new OffersFeatureImpl(((OfferSlideScope) parentScopeInstance0), ((OffersListScope) parentScopeInstance1));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
