package com.zalsavel.feature.betafeatures.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BetaFeaturesDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetaFeaturesDataRepository__Factory implements Factory<BetaFeaturesDataRepository> {
  @Override
  public BetaFeaturesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.betafeatures.data.network.BetaFeaturesApi param1 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.network.BetaFeaturesApi.class);
    com.zalsavel.feature.betafeatures.data.BetaFeaturesStorage param2 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.BetaFeaturesStorage.class);
    com.zalsavel.feature.betafeatures.data.UnauthorizedBetaFeaturesStorage param3 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.UnauthorizedBetaFeaturesStorage.class);
    com.zalsavel.feature.betafeatures.data.ScenariosStorage param4 = targetScope.getInstance(com.zalsavel.feature.betafeatures.data.ScenariosStorage.class);
    return new BetaFeaturesDataRepository(param1, param2, param3, param4);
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
