/*
 * Assembles GeolocationSliderWidget for Toothpick from six dependencies resolved in the requesting
 * scope: three location interactors, the alert-check interactor, the slider widget helper and the
 * GeolocationAlertModel. Resolving the interactors runs their own factories, which in turn look up
 * a GeolocationRepository, a ThreadScheduler and the alert model in the same scope. So one scope
 * must be able to supply all of these.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation;

import com.zalsavel.feature.geolocation.domain.CheckLocationSettingsInteractor;
import com.zalsavel.feature.geolocation.domain.GetCurrentLocationLiveInteractor;
import com.zalsavel.feature.geolocation.domain.UpdateCurrentLocationInteractor;
import com.zalsavel.feature.geolocation.sliderwidget.domain.ShouldShowGeolocationAlertInteractor;
import com.zalsavel.legacy.model.GeolocationAlertModel;

import toothpick.Factory;
import toothpick.Scope;

public final class GeolocationSliderWidget__Factory implements Factory<GeolocationSliderWidget> {
  @Override
  public GeolocationSliderWidget createInstance(Scope scope) {
    // The target scope is the incoming scope and is reused for every lookup below.
    Scope targetScope = getTargetScope(scope);
    CheckLocationSettingsInteractor checkLocationSettingsInteractor = targetScope.getInstance(CheckLocationSettingsInteractor.class);
    UpdateCurrentLocationInteractor updateCurrentLocationInteractor = targetScope.getInstance(UpdateCurrentLocationInteractor.class);
    GetCurrentLocationLiveInteractor getCurrentLocationLiveInteractor = targetScope.getInstance(GetCurrentLocationLiveInteractor.class);
    // The alert-check interactor also receives a GeolocationAlertModel and a
    // GeolocationSliderWidgetHelper from this scope. Both the interactor and the widget get
    // whatever that scope resolves for those types, which is only the same object if the scope
    // keeps a single instance.
    ShouldShowGeolocationAlertInteractor shouldShowGeolocationAlertInteractor = targetScope.getInstance(ShouldShowGeolocationAlertInteractor.class);
    // The helper is requested by its interface type, so the scope's binding decides which
    // implementation the widget gets.
    GeolocationSliderWidgetHelper geolocationSliderWidgetHelper = targetScope.getInstance(GeolocationSliderWidgetHelper.class);
    GeolocationAlertModel geolocationAlertModel = targetScope.getInstance(GeolocationAlertModel.class);
    // The six arguments must follow the constructor order: the settings check, the update, the
    // live location, the alert check, the helper and the alert model.
    return new GeolocationSliderWidget(checkLocationSettingsInteractor, updateCurrentLocationInteractor, getCurrentLocationLiveInteractor, shouldShowGeolocationAlertInteractor, geolocationSliderWidgetHelper, geolocationAlertModel);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so this factory does not mark the widget as scoped, releasable or
   * singleton.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
