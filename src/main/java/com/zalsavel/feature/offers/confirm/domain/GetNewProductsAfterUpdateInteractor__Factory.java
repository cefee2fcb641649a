/*
 * Supplies GetNewProductsAfterUpdateInteractor to Toothpick, wiring it to the OfferByEfrRepository
 * resolved from the caller's scope.
 */
package com.zalsavel.feature.offers.confirm.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewProductsAfterUpdateInteractor__Factory implements Factory<GetNewProductsAfterUpdateInteractor> {
  @Override
  public GetNewProductsAfterUpdateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // OfferByEfrRepository shares this package, so it needs no import. Because hasScopeAnnotation
    // and hasSingletonAnnotation are false, each lookup builds a new interactor.
    Object parentScopeInstance0 = targetScope.getInstance(OfferByEfrRepository.class);
    return new GetNewProductsAfterUpdateInteractor(((OfferByEfrRepository) parentScopeInstance0));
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
