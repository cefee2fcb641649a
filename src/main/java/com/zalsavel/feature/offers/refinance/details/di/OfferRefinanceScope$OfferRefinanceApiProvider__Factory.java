package com.zalsavel.feature.offers.refinance.details.di;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of OfferRefinanceApiProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRefinanceScope$OfferRefinanceApiProvider__Factory implements Factory<OfferRefinanceScope.OfferRefinanceApiProvider> {
  @Override
  public OfferRefinanceScope.OfferRefinanceApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new OfferRefinanceScope.OfferRefinanceApiProvider(param1);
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
