/*
 * Wires SetLightPremiumIntroShownInteractor for Toothpick by resolving an IntroRepository and a
 * ThreadScheduler from the requesting scope and handing both to its constructor. ThreadScheduler
 * comes from the legacy execution package, so the scope used must bind it alongside the intro
 * types. Every flag method returns false, leaving the interactor unscoped, so each injection
 * constructs a new one.
 */
package com.zalsavel.feature.intro.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

// ===============================================================================================
// Factory implementation for class com.zalsavel.feature.intro.domain.SetLightPremiumIntroShownInteractor
// ===============================================================================================
public final class SetLightPremiumIntroShownInteractor__Factory implements Factory<SetLightPremiumIntroShownInteractor> {
  @Override
  public SetLightPremiumIntroShownInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    IntroRepository introRepository = targetScope.getInstance(IntroRepository.class);
    // The two lookups are independent, so their order does not matter; the constructor takes the
    // repository first, and swapping the arguments would not compile because their types differ.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetLightPremiumIntroShownInteractor(introRepository, threadScheduler);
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
