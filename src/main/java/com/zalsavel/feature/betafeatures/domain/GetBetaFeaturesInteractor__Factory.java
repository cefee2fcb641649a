package com.zalsavel.feature.betafeatures.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetBetaFeaturesInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBetaFeaturesInteractor__Factory implements Factory<GetBetaFeaturesInteractor> {
  @Override
  public GetBetaFeaturesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository param1 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository.class);
    return new GetBetaFeaturesInteractor(param1);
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
