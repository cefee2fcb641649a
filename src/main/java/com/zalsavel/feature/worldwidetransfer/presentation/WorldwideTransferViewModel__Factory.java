/*
 * Assembles a WorldwideTransferViewModel from thirteen collaborators, each fetched from the scope
 * the request comes from. They are a navigator; seven interactors covering funding sources,
 * validation, loading and refreshing the scheme, country selection, accepting the safety warning
 * and the transfer itself; a resource reader; scheme field validation, reduction and notification
 * helpers; and an analytics handler. Every dependency is resolved before the constructor runs. No
 * annotation-driven behaviour is requested.
 */
package com.zalsavel.feature.worldwidetransfer.presentation;

import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier;
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer;
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator;
import com.zalsavel.feature.worldwidetransfer.analytics.WorldwideTransferAnalyticsHandler;
import com.zalsavel.feature.worldwidetransfer.domain.AcceptSafetyWarningInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.GetSchemeInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.GetWesternUnionSourcesInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.RefreshSchemeInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.ValidateTransferInteractor;
import com.zalsavel.feature.worldwidetransfer.domain.WesternUnionTransferInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldwideTransferViewModel__Factory implements Factory<WorldwideTransferViewModel> {
  @Override
  public WorldwideTransferViewModel createInstance(Scope scope) {
    // Resolved through the scope like the other bindings; its own factory in this package gives it
    // a lazily resolved NavController.
    LocalWorldwideTransferNavigator localWorldwideTransferNavigator = (LocalWorldwideTransferNavigator) getTargetScope(scope).getInstance(LocalWorldwideTransferNavigator.class);
    GetWesternUnionSourcesInteractor getWesternUnionSourcesInteractor = (GetWesternUnionSourcesInteractor) getTargetScope(scope).getInstance(GetWesternUnionSourcesInteractor.class);
    ValidateTransferInteractor validateTransferInteractor = (ValidateTransferInteractor) getTargetScope(scope).getInstance(ValidateTransferInteractor.class);
    GetSchemeInteractor getSchemeInteractor = (GetSchemeInteractor) getTargetScope(scope).getInstance(GetSchemeInteractor.class);
    WesternUnionTransferInteractor westernUnionTransferInteractor = (WesternUnionTransferInteractor) getTargetScope(scope).getInstance(WesternUnionTransferInteractor.class);
    RefreshSchemeInteractor refreshSchemeInteractor = (RefreshSchemeInteractor) getTargetScope(scope).getInstance(RefreshSchemeInteractor.class);
    GetSelectedCountryInteractor getSelectedCountryInteractor = (GetSelectedCountryInteractor) getTargetScope(scope).getInstance(GetSelectedCountryInteractor.class);
    AcceptSafetyWarningInteractor acceptSafetyWarningInteractor = (AcceptSafetyWarningInteractor) getTargetScope(scope).getInstance(AcceptSafetyWarningInteractor.class);
    ResourceReader resourceReader = (ResourceReader) getTargetScope(scope).getInstance(ResourceReader.class);
    // The three scheme helpers here come from the shared scheme presentation package, not from
    // this feature.
    InternalSchemeFieldValidator internalSchemeFieldValidator = (InternalSchemeFieldValidator) getTargetScope(scope).getInstance(InternalSchemeFieldValidator.class);
    SchemeContentReducer schemeContentReducer = (SchemeContentReducer) getTargetScope(scope).getInstance(SchemeContentReducer.class);
    SchemeContentNotifier schemeContentNotifier = (SchemeContentNotifier) getTargetScope(scope).getInstance(SchemeContentNotifier.class);
    WorldwideTransferAnalyticsHandler analyticsHandler = (WorldwideTransferAnalyticsHandler) getTargetScope(scope).getInstance(WorldwideTransferAnalyticsHandler.class);
    // Arguments are passed in the constructor's parameter order, mirroring the locals above. Most
    // parameters have distinct types, so most swaps would fail to compile, but the order still has
    // to be kept when parameters are added.
    return new WorldwideTransferViewModel(localWorldwideTransferNavigator, getWesternUnionSourcesInteractor, validateTransferInteractor, getSchemeInteractor, westernUnionTransferInteractor, refreshSchemeInteractor, getSelectedCountryInteractor, acceptSafetyWarningInteractor, resourceReader, internalSchemeFieldValidator, schemeContentReducer, schemeContentNotifier, analyticsHandler);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
