/*
 * Creates an OfferRecallFragment for Toothpick and gives it the OfferRecallScope found in the
 * scope it is called with. The flag methods all return false, so no caching or release is declared
 * for the fragment.
 */
package com.zalsavel.feature.offers.recall.presentation;

import com.zalsavel.feature.offers.recall.di.OfferRecallScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRecallFragment__Factory implements Factory<com.zalsavel.feature.offers.recall.presentation.OfferRecallFragment> {
  @Override
  public com.zalsavel.feature.offers.recall.presentation.OfferRecallFragment createInstance(
      Scope scope) {
    // OfferRecallScope is resolved eagerly, so it exists before the fragment's constructor runs.
    OfferRecallScope offerRecallScope = getTargetScope(scope).getInstance(OfferRecallScope.class);
    return new com.zalsavel.feature.offers.recall.presentation.OfferRecallFragment(offerRecallScope);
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
