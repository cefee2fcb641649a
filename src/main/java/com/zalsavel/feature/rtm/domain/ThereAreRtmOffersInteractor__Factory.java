package com.zalsavel.feature.rtm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ThereAreRtmOffersInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThereAreRtmOffersInteractor__Factory implements Factory<ThereAreRtmOffersInteractor> {
  @Override
  public ThereAreRtmOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.rtm.domain.GetRtmOffersInteractor param1 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.GetRtmOffersInteractor.class);
    return new ThereAreRtmOffersInteractor(param1);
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
