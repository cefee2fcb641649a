/*
 * Builds GetTravelPrivilegesDetailsByCodeInteractor from a TravelPrivilegesStorage and a
 * ThreadScheduler resolved from the requesting scope. They are passed in that order.
 */
package com.zalsavel.feature.travelprivileges.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTravelPrivilegesDetailsByCodeInteractor__Factory implements Factory<GetTravelPrivilegesDetailsByCodeInteractor> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public GetTravelPrivilegesDetailsByCodeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This reads the data-layer TravelPrivilegesStorage directly, not the domain
    // TravelPrivilegesRepository that the fetch and token interactors take. The scope must
    // therefore bind the storage type as well.
    com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetTravelPrivilegesDetailsByCodeInteractor(parameter, parameter1);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick builds a fresh interactor per lookup and keeps no reference
   * to it.
   */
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
