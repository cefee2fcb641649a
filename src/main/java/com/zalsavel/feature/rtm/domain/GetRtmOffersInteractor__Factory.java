package com.zalsavel.feature.rtm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetRtmOffersInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRtmOffersInteractor__Factory implements Factory<GetRtmOffersInteractor> {
  @Override
  public GetRtmOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.offers.OffersFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.offers.OffersFeature.class);
    com.zalsavel.feature.rtm.domain.RtmOffersRepository param2 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.RtmOffersRepository.class);
    return new GetRtmOffersInteractor(param1, param2);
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
