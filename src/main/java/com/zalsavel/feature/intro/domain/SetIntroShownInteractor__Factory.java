/*
 * Creates SetIntroShownInteractor for Toothpick from two storages resolved in the requesting
 * scope, IntroVersionStorage and IntroSessionStorage, passed to the constructor in that order. No
 * scope or singleton flag is set, so each caller gets a fresh interactor. The storages it receives
 * may still be shared if their own bindings are singletons.
 */
package com.zalsavel.feature.intro.domain;

import toothpick.Factory;
import toothpick.Scope;

// ===============================================================================
// Factory implementation for class com.zalsavel.feature.intro.domain.SetIntroShownInteractor
// ===============================================================================
public final class SetIntroShownInteractor__Factory implements Factory<SetIntroShownInteractor> {
  @Override
  public SetIntroShownInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    IntroVersionStorage introVersionStorage = targetScope.getInstance(IntroVersionStorage.class);
    // Both lookups go through the same targetScope, so the two storages come from the same set of
    // bindings as the interactor itself.
    IntroSessionStorage introSessionStorage = targetScope.getInstance(IntroSessionStorage.class);
    return new SetIntroShownInteractor(introVersionStorage, introSessionStorage);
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
