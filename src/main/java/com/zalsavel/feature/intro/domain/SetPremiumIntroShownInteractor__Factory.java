/*
 * Builds SetPremiumIntroShownInteractor for Toothpick from the same two dependencies as the light
 * premium variant, an IntroRepository and a ThreadScheduler, both taken from the requesting scope.
 * getTargetScope returns its argument and no singleton or scope flag is set, so a new interactor
 * is made for each request in that scope.
 */
package com.zalsavel.feature.intro.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

// ===========================================================================================
// Factory implementation for class com.zalsavel.feature.intro.domain.SetPremiumIntroShownInteractor
// ===========================================================================================
public final class SetPremiumIntroShownInteractor__Factory implements Factory<SetPremiumIntroShownInteractor> {
  @Override
  public SetPremiumIntroShownInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // If IntroRepository is bound as a singleton, this interactor and
    // SetLightPremiumIntroShownInteractor receive the same repository instance.
    IntroRepository introRepository = targetScope.getInstance(IntroRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetPremiumIntroShownInteractor(introRepository, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
