/*
 * Builds GetTravelPrivilegesLiveInteractor from a TravelPrivilegesStorage and a ThreadScheduler
 * resolved from the requesting scope. These are the same two dependency types, in the same order,
 * as the details-by-code interactor.
 */
package com.zalsavel.feature.travelprivileges.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTravelPrivilegesLiveInteractor__Factory implements Factory<GetTravelPrivilegesLiveInteractor> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public GetTravelPrivilegesLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This uses the storage from the data package rather than the domain repository, so the scope
    // needs a TravelPrivilegesStorage binding.
    com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetTravelPrivilegesLiveInteractor(parameter, parameter1);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The flags are all false, so the interactor is unscoped and is recreated on every injection.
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
