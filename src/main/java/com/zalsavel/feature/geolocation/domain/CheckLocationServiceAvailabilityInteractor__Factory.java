/*
 * Builds a CheckLocationServiceAvailabilityInteractor for Toothpick by resolving its only
 * dependency, a GetGeoServiceProviderInteractor, from the requesting scope and passing it to the
 * constructor.
 */
package com.zalsavel.feature.geolocation.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckLocationServiceAvailabilityInteractor__Factory implements Factory<CheckLocationServiceAvailabilityInteractor> {
  @Override
  public CheckLocationServiceAvailabilityInteractor createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns its argument unchanged, so the
    // dependency comes from the same scope that asked for this interactor.
    GetGeoServiceProviderInteractor getGeoServiceProviderInteractor = getTargetScope(scope).getInstance(GetGeoServiceProviderInteractor.class);
    return new CheckLocationServiceAvailabilityInteractor(getGeoServiceProviderInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so nothing here asks Toothpick to pin the instance to
   * a scope or keep it as a singleton.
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
