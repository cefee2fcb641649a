/*
 * Creates an IsCreditsWidgetExpandedInteractor for Toothpick from a single
 * CreditsWidgetStateStorage looked up in the target scope; unlike most interactors here it takes
 * no ThreadScheduler. All annotation flags are false, so the instance is neither a singleton nor
 * bound to a scope.
 */
package com.zalsavel.feature.credits.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsCreditsWidgetExpandedInteractor__Factory implements Factory<IsCreditsWidgetExpandedInteractor> {
  @Override
  public IsCreditsWidgetExpandedInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    CreditsWidgetStateStorage storage = (CreditsWidgetStateStorage) scope_fromGetScope.getInstance(CreditsWidgetStateStorage.class);
    return new IsCreditsWidgetExpandedInteractor(storage);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The storage is resolved from the scope that was passed in.
    return scope;
  }
}
