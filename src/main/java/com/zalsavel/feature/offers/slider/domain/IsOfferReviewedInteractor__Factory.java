/*
 * Creates IsOfferReviewedInteractor on request from a Toothpick scope, resolving an
 * OfferSlideStorage from that scope and passing it to the constructor.
 */
package com.zalsavel.feature.offers.slider.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOfferReviewedInteractor__Factory implements Factory<IsOfferReviewedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsOfferReviewedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the interface type, so it only works where the scope maps OfferSlideStorage
    // to an implementation such as OfferSlideStorageImpl.
    com.zalsavel.feature.offers.slider.data.OfferSlideStorage offerSlideStorage = targetScope.getInstance(com.zalsavel.feature.offers.slider.data.OfferSlideStorage.class);
    return new IsOfferReviewedInteractor(offerSlideStorage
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
