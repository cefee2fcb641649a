/*
 * Creates IsOfferHiddenInteractor on request from a Toothpick scope, resolving an
 * OfferSlideStorage from that scope and passing it to the constructor.
 */
package com.zalsavel.feature.offers.slider.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOfferHiddenInteractor__Factory implements Factory<IsOfferHiddenInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsOfferHiddenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the OfferSlideStorage type, not OfferSlideStorageImpl, so the scope needs a
    // binding from OfferSlideStorage to a concrete class for this to succeed.
    com.zalsavel.feature.offers.slider.data.OfferSlideStorage offerSlideStorage = targetScope.getInstance(com.zalsavel.feature.offers.slider.data.OfferSlideStorage.class);
    return new IsOfferHiddenInteractor(offerSlideStorage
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
