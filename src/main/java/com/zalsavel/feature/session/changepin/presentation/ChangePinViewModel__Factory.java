/*
 * Creates ChangePinViewModel for Toothpick from five collaborators resolved in the requesting
 * scope. Unless the scope binds them some other way, the interactor and the navigator come from
 * their own factories. Building the view model therefore also pulls in the repository, the hash
 * generator, the scheduler and a lazily resolved NavController.
 */
package com.zalsavel.feature.session.changepin.presentation;

import com.zalsavel.feature.session.changepin.analytics.ChangePinAnalyticsHandler;
import com.zalsavel.feature.session.changepin.domain.ChangePinInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinViewModel__Factory implements Factory<ChangePinViewModel> {
  @Override
  public ChangePinViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved like any other scope dependency, so the view model receives whatever
    // ChangePinFragmentArgs the scope holds.
    ChangePinFragmentArgs param1 = (ChangePinFragmentArgs) targetScope.getInstance(ChangePinFragmentArgs.class);
    ChangePinInteractor param2 = (ChangePinInteractor) targetScope.getInstance(ChangePinInteractor.class);
    LocalChangePinNavigator param3 = (LocalChangePinNavigator) targetScope.getInstance(LocalChangePinNavigator.class);
    // The handler is requested by ChangePinAnalyticsHandler, not ChangePinAnalyticsHandlerImpl, so
    // the scope's binding for that type decides which handler is injected.
    ChangePinAnalyticsHandler param4 = (ChangePinAnalyticsHandler) targetScope.getInstance(ChangePinAnalyticsHandler.class);
    ResourceReader param5 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    return new ChangePinViewModel(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
