package com.zalsavel.feature.rtm.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ShouldShowRtmOffersIntrosInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouldShowRtmOffersIntrosInteractor__Factory implements Factory<ShouldShowRtmOffersIntrosInteractor> {
  @Override
  public ShouldShowRtmOffersIntrosInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.intro.IntroFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.intro.IntroFeature.class);
    com.zalsavel.feature.rtm.domain.RtmOffersRepository param2 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.RtmOffersRepository.class);
    com.zalsavel.feature.rtm.domain.ThereAreRtmOffersInteractor param3 = targetScope.getInstance(com.zalsavel.feature.rtm.domain.ThereAreRtmOffersInteractor.class);
    return new ShouldShowRtmOffersIntrosInteractor(param1, param2, param3);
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
