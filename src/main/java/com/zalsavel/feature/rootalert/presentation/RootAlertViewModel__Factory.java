/*
 * Toothpick factory that creates a RootAlertViewModel from the navigator, the registration
 * feature, AppStorage and analytics resolved in the requesting scope. It sets no caching or
 * scoping flags, so each injection gets a fresh view model.
 */
package com.zalsavel.feature.rootalert.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.rootalert.domain.RootAlertAnalytics;
import com.zalsavel.legacy.data.storage.AppStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAlertViewModel__Factory implements Factory<RootAlertViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public RootAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // RootAlertNavigator and RootAlertAnalytics are requested by interface type. The scope must
    // therefore bind each interface to an implementation, or getInstance fails before the view
    // model exists. The argument order follows the constructor's parameter order.
    return new RootAlertViewModel(
        targetScope.getInstance(RootAlertNavigator.class),
        targetScope.getInstance(RegistrationFeature.class),
        targetScope.getInstance(AppStorage.class),
        targetScope.getInstance(RootAlertAnalytics.class)
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
