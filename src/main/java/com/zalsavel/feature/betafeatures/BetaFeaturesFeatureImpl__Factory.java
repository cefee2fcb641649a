package com.zalsavel.feature.betafeatures;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BetaFeaturesFeatureImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetaFeaturesFeatureImpl__Factory implements Factory<BetaFeaturesFeatureImpl> {
  @Override
  public BetaFeaturesFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.betafeatures.di.BetaFeaturesScope param1 = targetScope.getInstance(com.zalsavel.feature.betafeatures.di.BetaFeaturesScope.class);
    return new BetaFeaturesFeatureImpl(param1);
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
