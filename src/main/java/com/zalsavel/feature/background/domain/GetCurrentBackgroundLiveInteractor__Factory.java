/*
 * Builds GetCurrentBackgroundLiveInteractor objects for Toothpick by resolving four dependencies
 * from the requesting scope: a ThreadScheduler, a BackgroundRepository, a RegistrationFeature and
 * a ScreenSize. They are fetched in constructor order and passed straight to the constructor.
 * getTargetScope returns the scope it is given, so every lookup runs in the scope that asked for
 * the interactor. All annotation flags return false, so the interactor is built anew for each
 * createInstance call rather than cached.
 */
package com.zalsavel.feature.background.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.presentation.system.entity.ScreenSize;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.background.domain.GetCurrentBackgroundLiveInteractor factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class GetCurrentBackgroundLiveInteractor__Factory implements Factory<GetCurrentBackgroundLiveInteractor> {

  @Override
  public GetCurrentBackgroundLiveInteractor createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // Each lookup is by type alone with no name qualifier, so the first binding for that type
    // found in the scope chain is used.
    ThreadScheduler threadScheduler = ((Scope) scope).getInstance(ThreadScheduler.class);
    BackgroundRepository backgroundRepository = ((Scope) scope).getInstance(BackgroundRepository.class);
    RegistrationFeature registrationFeature = ((Scope) scope).getInstance(RegistrationFeature.class);
    // ScreenSize is resolved like any other dependency, so the scope chain must provide a binding
    // or a way to build one.
    ScreenSize screenSize = ((Scope) scope).getInstance(ScreenSize.class);
    return new GetCurrentBackgroundLiveInteractor(threadScheduler, backgroundRepository, registrationFeature, screenSize);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
