package com.zalsavel.feature.betafeatures.flipper;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BetaFeatureFlipperConfig: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetaFeatureFlipperConfig__Factory implements Factory<BetaFeatureFlipperConfig> {
  @Override
  public BetaFeatureFlipperConfig createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.featuretoggle.config.DebugFlipperConfig param1 = targetScope.getInstance(com.zalsavel.featuretoggle.config.DebugFlipperConfig.class);
    com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor param2 = targetScope.getInstance(com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor.class);
    com.zalsavel.feature.betafeatures.domain.GetUnauthorizedBetaFeaturesInteractor param3 = targetScope.getInstance(com.zalsavel.feature.betafeatures.domain.GetUnauthorizedBetaFeaturesInteractor.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param4 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new BetaFeatureFlipperConfig(param1, param2, param3, param4);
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
