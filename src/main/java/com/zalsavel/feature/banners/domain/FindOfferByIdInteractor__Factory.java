/*
 * Toothpick factory for FindOfferByIdInteractor: createInstance resolves OffersFeature in the
 * requesting scope and passes it to the constructor. Since every flag method returns false,
 * nothing is cached and each request builds a new interactor.
 */
package com.zalsavel.feature.banners.domain;

import com.zalsavel.feature.api.offers.OffersFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class FindOfferByIdInteractor__Factory implements Factory<FindOfferByIdInteractor> {
  @Override
  public FindOfferByIdInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // If the scope cannot supply OffersFeature, resolution fails here before any interactor is
    // created.
    Object param1 = scope.getInstance(OffersFeature.class);
    return new FindOfferByIdInteractor((OffersFeature) param1);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
