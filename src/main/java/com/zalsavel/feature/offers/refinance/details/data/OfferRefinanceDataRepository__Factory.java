package com.zalsavel.feature.offers.refinance.details.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of OfferRefinanceDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRefinanceDataRepository__Factory implements Factory<OfferRefinanceDataRepository> {
  @Override
  public OfferRefinanceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceApi param1 = targetScope.getInstance(com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceApi.class);
    com.zalsavel.feature.data.storage.refinance.RefinanceListStorage param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.refinance.RefinanceListStorage.class);
    return new OfferRefinanceDataRepository(param1, param2);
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
