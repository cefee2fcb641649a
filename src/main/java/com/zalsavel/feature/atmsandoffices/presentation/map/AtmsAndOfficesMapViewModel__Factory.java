/*
 * Assembles the map view model from eight dependencies taken from the given scope. They are the
 * enrollment feature, the interactors for filtered bank points, fetching ATMs and offices, user
 * location, city location and the selected office, the local navigator and the view model's
 * Parameters. Each one is resolved with scope.getInstance and then passed by position to the
 * constructor. No singleton or scope flag is set, so Toothpick neither caches the result nor moves
 * resolution to another scope, and separate requests get separate view models.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map;

import com.zalsavel.feature.api.enrollment.EnrollmentFeature;
import com.zalsavel.feature.atmsandoffices.domain.FetchAtmsAndOfficesInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetCityLocationInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetFilteredBankPointsLiveInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetSelectedOfficeInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor;
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AtmsAndOfficesMapViewModel__Factory implements Factory<AtmsAndOfficesMapViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AtmsAndOfficesMapViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // EnrollmentFeature comes from a different package than the feature's own domain types. The
    // scope in use, or one of its parents, must therefore supply that binding as well.
    EnrollmentFeature param1 = scope.getInstance(com.zalsavel.feature.api.enrollment.EnrollmentFeature.class);
    GetFilteredBankPointsLiveInteractor param2 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetFilteredBankPointsLiveInteractor.class);
    FetchAtmsAndOfficesInteractor param3 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.FetchAtmsAndOfficesInteractor.class);
    GetUserLocationInteractor param4 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor.class);
    GetCityLocationInteractor param5 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetCityLocationInteractor.class);
    GetSelectedOfficeInteractor param6 = scope.getInstance(com.zalsavel.feature.atmsandoffices.domain.GetSelectedOfficeInteractor.class);
    LocalAtmsAndOfficesNavigator param7 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator.class);
    com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapViewModel.Parameters param8 = scope.getInstance(com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapViewModel.Parameters.class);
    // If any lookup above throws, the exception propagates and no view model is built. The eight
    // arguments must stay in constructor order.
    return new AtmsAndOfficesMapViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
