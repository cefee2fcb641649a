/*
 * Supplies Toothpick with a FetchAirBackCountInteractor whose single dependency, an
 * AirBackRepository, is resolved from the requesting scope. Each annotation flag returns false, so
 * no scope, singleton or releasable handling applies and Toothpick does not keep the result in a
 * scope.
 */
package com.zalsavel.feature.airback.balance.domain;

import com.zalsavel.feature.airback.common.domain.AirBackRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAirBackCountInteractor__Factory implements Factory<FetchAirBackCountInteractor> {
  @Override
  public FetchAirBackCountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository must be bound in the requesting scope or one of its parents. If it is not,
    // createInstance fails before the constructor runs.
    AirBackRepository airBackRepository = targetScope.getInstance(AirBackRepository.class);
    return new FetchAirBackCountInteractor(airBackRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in the scope passed in, unchanged.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
