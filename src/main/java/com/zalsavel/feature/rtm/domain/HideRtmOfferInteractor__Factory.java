package com.zalsavel.feature.rtm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HideRtmOfferInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HideRtmOfferInteractor__Factory implements Factory<HideRtmOfferInteractor> {
  @Override
  public HideRtmOfferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.rtm.domain.RtmOffersRepository param1 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.RtmOffersRepository.class);
    return new HideRtmOfferInteractor(param1);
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
