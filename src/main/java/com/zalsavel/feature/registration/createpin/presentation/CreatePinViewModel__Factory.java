/*
 * Assembles CreatePinViewModel for the Toothpick injector from nine dependencies looked up in one
 * scope. They are the screen's CreatePinFragmentArgs, the pin-creation authorization interactor,
 * the login interactor, the fingerprint feature, the beta feature config, the navigator, the
 * resource reader and two analytics handlers. createInstance resolves them in constructor order
 * and builds a new view model on each call. The annotation flags are all false, and the target
 * scope is the caller's scope.
 */
package com.zalsavel.feature.registration.createpin.presentation;

import com.zalsavel.feature.api.fingerprint.FingerprintFeature;
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig;
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler;
import com.zalsavel.feature.registration.createpin.domain.AuthorizeWithPinCreationInteractor;
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler;
import com.zalsavel.feature.root.domain.OnLoginInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreatePinViewModel__Factory implements Factory<CreatePinViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CreatePinViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigation arguments are fetched from the scope like any other dependency, so the scope
    // that builds the view model must already hold a CreatePinFragmentArgs instance.
    CreatePinFragmentArgs param0 = (CreatePinFragmentArgs) targetScope.getInstance(com.zalsavel.feature.registration.createpin.presentation.CreatePinFragmentArgs.class);
    AuthorizeWithPinCreationInteractor param1 = (AuthorizeWithPinCreationInteractor) targetScope.getInstance(com.zalsavel.feature.registration.createpin.domain.AuthorizeWithPinCreationInteractor.class);
    OnLoginInteractor param2 = (OnLoginInteractor) targetScope.getInstance(com.zalsavel.feature.root.domain.OnLoginInteractor.class);
    FingerprintFeature param3 = (FingerprintFeature) targetScope.getInstance(com.zalsavel.feature.api.fingerprint.FingerprintFeature.class);
    BetaFeatureFlipperConfig param4 = (BetaFeatureFlipperConfig) targetScope.getInstance(com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig.class);
    // The lookup asks for the CreatePinNavigator type, not CreatePinNavigatorImpl, so the view
    // model gets whatever the scope binds to that type.
    CreatePinNavigator param5 = (CreatePinNavigator) targetScope.getInstance(com.zalsavel.feature.registration.createpin.presentation.CreatePinNavigator.class);
    ResourceReader param6 = (ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    RegistrationAnalyticsHandler param7 = (RegistrationAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler.class);
    LoginAnalyticsHandler param8 = (LoginAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.root.analytics.LoginAnalyticsHandler.class);
    // Arguments go in by position, so param0 through param8 must follow the constructor's
    // parameter order exactly.
    return new CreatePinViewModel(param0, param1, param2, param3, param4, param5, param6, param7, param8);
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

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
