/*
 * Builds a StartBannerViewModel for Toothpick from five dependencies taken from the requesting
 * scope: a navigator, the banner storage, interactors for root intro and root alert, and the
 * registration feature. Each is looked up by type alone, with no names, and all five go to the
 * constructor in one call. No scope or singleton flag is set, so each injection creates a separate
 * view model.
 */
package com.zalsavel.feature.startbanner.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor;
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor;
import com.zalsavel.feature.startbanner.domain.StartBannerStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StartBannerViewModel__Factory implements Factory<StartBannerViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public StartBannerViewModel createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // StartBannerNavigator is requested by interface, so the scope chain must bind it to some
    // implementation or this lookup fails before any other dependency is fetched.
    StartBannerNavigator startBannerNavigator = currentScope.getInstance(StartBannerNavigator.class);
    // This uses the same StartBannerStorage key as the interactor factory, so both receive
    // whatever object that binding yields.
    StartBannerStorage startBannerStorage = currentScope.getInstance(StartBannerStorage.class);
    IsShowRootIntroInteractor isShowRootIntroInteractor = currentScope.getInstance(IsShowRootIntroInteractor.class);
    RegistrationFeature registrationFeature = currentScope.getInstance(RegistrationFeature.class);
    IsShowRootAlertInteractor isShowRootAlertInteractor = currentScope.getInstance(IsShowRootAlertInteractor.class);
    return new StartBannerViewModel(startBannerNavigator, startBannerStorage, isShowRootIntroInteractor, registrationFeature, isShowRootAlertInteractor);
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
  public boolean hasSingletonAnnotation() {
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
}
