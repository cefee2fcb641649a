/*
 * Builds a ConfirmPinViewModel from five dependencies resolved in the given scope: navigator,
 * confirm-PIN interactor, PIN-hash interactor, background feature and resource reader.
 * getTargetScope returns its argument, so every lookup uses the caller's scope, and all annotation
 * queries return false.
 */
package com.zalsavel.feature.confirmpin.presentation;

import com.zalsavel.feature.api.background.BackgroundFeature;
import com.zalsavel.feature.confirmpin.domain.ConfirmPinInteractor;
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
public final class ConfirmPinViewModel__Factory implements Factory<ConfirmPinViewModel> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ConfirmPinViewModel createInstance(Scope scope) {
    final Scope scope_ = getTargetScope(scope);
    // The lookup key is the ConfirmPinNavigator type, not ConfirmPinNavigatorImpl, so which
    // navigator arrives depends on how the scope binds that type.
    ConfirmPinNavigator confirmPinNavigator = (ConfirmPinNavigator) scope_.getInstance(ConfirmPinNavigator.class);
    // If built by ConfirmPinInteractor__Factory, this lookup in turn pulls the interactor's own
    // four dependencies from the same scope.
    ConfirmPinInteractor confirmPinInteractor = (ConfirmPinInteractor) scope_.getInstance(ConfirmPinInteractor.class);
    GeneratePinHashInteractor generatePinHashInteractor = (GeneratePinHashInteractor) scope_.getInstance(GeneratePinHashInteractor.class);
    BackgroundFeature backgroundFeature = (BackgroundFeature) scope_.getInstance(BackgroundFeature.class);
    ResourceReader resourceReader = (ResourceReader) scope_.getInstance(ResourceReader.class);
    // Each dependency is resolved eagerly before construction, unlike the Lazy NavController
    // handle used by the navigator factories.
    return new ConfirmPinViewModel(confirmPinNavigator, confirmPinInteractor, generatePinHashInteractor, backgroundFeature, resourceReader);
  }
}
