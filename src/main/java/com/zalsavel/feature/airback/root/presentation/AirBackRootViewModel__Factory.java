/*
 * Creates an AirBackRootViewModel for Toothpick from a FetchHelpInfoInteractor and a
 * GetHelpInfoInteractor, both resolved in the requesting scope. Those interactors can be built by
 * their own factories, which resolve AirBackRepository and ThreadScheduler from that same scope.
 * No flag is set, so Toothpick does not treat the view model as scoped or singleton.
 */
package com.zalsavel.feature.airback.root.presentation;

import com.zalsavel.feature.airback.root.domain.FetchHelpInfoInteractor;
import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackRootViewModel__Factory implements Factory<AirBackRootViewModel> {
  @Override
  public AirBackRootViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // The fetch interactor is passed first and the get interactor second, matching the
    // constructor.
    return new AirBackRootViewModel(
    targetScope.getInstance(FetchHelpInfoInteractor.class),
    targetScope.getInstance(GetHelpInfoInteractor.class)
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
