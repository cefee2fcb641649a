package com.zalsavel.feature.betafeatures.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetUnauthorizedBetaFeaturesInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnauthorizedBetaFeaturesInteractor__Factory implements Factory<GetUnauthorizedBetaFeaturesInteractor> {
  @Override
  public GetUnauthorizedBetaFeaturesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository param1 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetUnauthorizedBetaFeaturesInteractor(param1, param2);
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
