/*
 * Builds ClearCachedBackgroundsInteractor for Toothpick. It resolves a BackgroundFeature and a
 * BackgroundRepository from the given scope and passes them to the constructor in that order.
 */
package com.zalsavel.feature.changebackground.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearCachedBackgroundsInteractor__Factory implements Factory<ClearCachedBackgroundsInteractor> {
  @Override
  public ClearCachedBackgroundsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are looked up in the same scope, since getTargetScope returns its
    // argument, and the constructor runs only once both lookups have returned.
    com.zalsavel.feature.api.background.BackgroundFeature backgroundFeature = targetScope.getInstance(com.zalsavel.feature.api.background.BackgroundFeature.class);
    com.zalsavel.feature.background.domain.BackgroundRepository backgroundRepository = targetScope.getInstance(com.zalsavel.feature.background.domain.BackgroundRepository.class);
    return new ClearCachedBackgroundsInteractor(backgroundFeature
    , backgroundRepository
    );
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
