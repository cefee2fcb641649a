/*
 * Builds an EnableFingerprintViewModel from five dependencies resolved from the requesting scope:
 * a root-check interactor, the fragment arguments, a ResourceReader, the screen navigator and the
 * fingerprint feature. The target scope is the one passed in, and every flag is false, so each
 * request creates a new view model.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint;

import com.zalsavel.feature.api.fingerprint.FingerprintFeature;
import com.zalsavel.feature.rootalert.domain.IsDeviceRootedInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class EnableFingerprintViewModel__Factory implements Factory<EnableFingerprintViewModel> {
  @Override
  public EnableFingerprintViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsDeviceRootedInteractor isDeviceRootedInteractor = targetScope.getInstance(IsDeviceRootedInteractor.class);
    // EnableFingerprintFragmentArgs is resolved as an ordinary binding, so the arguments must
    // already be bound in this scope chain when the view model is created.
    EnableFingerprintFragmentArgs args = targetScope.getInstance(EnableFingerprintFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The navigator and the feature are requested by their interfaces, so the scope's bindings
    // decide which implementations the view model receives.
    EnableFingerprintNavigator navigator = targetScope.getInstance(EnableFingerprintNavigator.class);
    FingerprintFeature fingerprintFeature = targetScope.getInstance(FingerprintFeature.class);
    // The arguments are passed in the same order in which they were resolved above.
    return new EnableFingerprintViewModel(isDeviceRootedInteractor, args, resourceReader, navigator, fingerprintFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
