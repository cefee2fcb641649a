package com.zalsavel.feature.offers.refinance.details.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetOfferRefinanceByIdInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOfferRefinanceByIdInteractor__Factory implements Factory<GetOfferRefinanceByIdInteractor> {
  @Override
  public GetOfferRefinanceByIdInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository param1 = targetScope.getInstance(com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository.class);
    return new GetOfferRefinanceByIdInteractor(param1);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
