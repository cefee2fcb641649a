/*
 * Builds HasOpenamFeatureInteractor for Toothpick by resolving a GetBetaFeaturesInteractor from
 * the requesting scope and passing it to the constructor. No annotation flag is set, so each
 * injection constructs a new instance.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class HasOpenamFeatureInteractor__Factory implements Factory<HasOpenamFeatureInteractor> {
  @Override
  public HasOpenamFeatureInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is another interactor from the beta-features package rather than a
    // repository, so the scope must be able to provide it as well.
    com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor param1 = targetScope.getInstance(com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor.class);
    return new HasOpenamFeatureInteractor(param1);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
