/*
 * Provides AirBackOpenCardViewModel to Toothpick by resolving a ResourceReader, a
 * GetOpenCardInteractor and a LocalAirBackOpenCardNavigator from the caller's scope. No annotation
 * flag is set, so the injector does not scope the view model or keep it as a singleton.
 */
package com.zalsavel.feature.opencard.presentation;

import com.zalsavel.feature.opencard.domain.GetOpenCardInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackOpenCardViewModel__Factory implements Factory<AirBackOpenCardViewModel> {
  @Override
  public AirBackOpenCardViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetOpenCardInteractor getOpenCardInteractor = targetScope.getInstance(GetOpenCardInteractor.class);
    LocalAirBackOpenCardNavigator localAirBackOpenCardNavigator = targetScope.getInstance(LocalAirBackOpenCardNavigator.class);
    // The three arguments follow the constructor's parameter order: reader, then interactor, then
    // navigator. Each is taken from the same scope returned by getTargetScope.
    return new AirBackOpenCardViewModel(resourceReader, getOpenCardInteractor, localAirBackOpenCardNavigator);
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
