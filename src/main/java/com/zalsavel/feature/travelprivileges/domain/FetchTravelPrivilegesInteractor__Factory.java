/*
 * Assembles a FetchTravelPrivilegesInteractor from a TravelPrivilegesRepository and a
 * ThreadScheduler, both looked up in the requesting scope. They are passed to the constructor in
 * that order: repository first, then scheduler. The interactor itself is unscoped, so each
 * injection gets its own instance.
 */
package com.zalsavel.feature.travelprivileges.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTravelPrivilegesInteractor__Factory implements Factory<FetchTravelPrivilegesInteractor> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public FetchTravelPrivilegesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository.class);
    // Both lookups finish before the constructor runs, so a missing binding for either type stops
    // creation before any interactor exists.
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchTravelPrivilegesInteractor(parameter, parameter1);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither caches this interactor nor releases it.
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
