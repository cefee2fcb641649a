/*
 * Lets Toothpick build UpdateCurrentLocationInteractor. It resolves a GeolocationRepository and a
 * ThreadScheduler from the scope passed to createInstance and constructs the interactor from them.
 * The same pair is resolved by the factories for the settings check and the live-location
 * interactors.
 */
package com.zalsavel.feature.geolocation.domain;

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateCurrentLocationInteractor__Factory implements Factory<UpdateCurrentLocationInteractor> {
  @Override
  public UpdateCurrentLocationInteractor createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so both dependencies are resolved from where the
    // request was made.
    Scope targetScope = getTargetScope(scope);
    GeolocationRepository geolocationRepository = targetScope.getInstance(GeolocationRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The constructor takes the repository first and the scheduler second.
    return new UpdateCurrentLocationInteractor(geolocationRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick gets no instruction here to cache or scope the result.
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
