/*
 * Assembles ShouldShowGeolocationAlertInteractor for Toothpick from three dependencies resolved in
 * the requesting scope: a GeolocationRepository, a GeolocationAlertModel and a
 * GeolocationSliderWidgetHelper. The helper is requested by its interface type, so the concrete
 * object depends on the binding in that scope. GeolocationSliderWidget__Factory resolves the same
 * alert model and helper types.
 */
package com.zalsavel.feature.geolocation.sliderwidget.domain;

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository;
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetHelper;
import com.zalsavel.legacy.model.GeolocationAlertModel;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowGeolocationAlertInteractor__Factory implements Factory<ShouldShowGeolocationAlertInteractor> {
  @Override
  public ShouldShowGeolocationAlertInteractor createInstance(Scope scope) {
    // One target scope serves all three lookups; it is the scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    GeolocationRepository geolocationRepository = targetScope.getInstance(GeolocationRepository.class);
    GeolocationAlertModel geolocationAlertModel = targetScope.getInstance(GeolocationAlertModel.class);
    GeolocationSliderWidgetHelper geolocationSliderWidgetHelper = targetScope.getInstance(GeolocationSliderWidgetHelper.class);
    // The constructor order is repository, alert model, helper; swapping same-typed positions
    // would not compile, but a new parameter here must follow that order.
    return new ShouldShowGeolocationAlertInteractor(geolocationRepository, geolocationAlertModel, geolocationSliderWidgetHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so Toothpick is not told to scope or cache this interactor.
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
