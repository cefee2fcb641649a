/*
 * Gives Toothpick a way to create GetCurrentLocationLiveInteractor. It pulls a
 * GeolocationRepository and a ThreadScheduler from the scope it is given and passes both to the
 * constructor. Neither dependency is looked up anywhere but that scope, because getTargetScope
 * hands it back unchanged.
 */
package com.zalsavel.feature.geolocation.domain;

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentLocationLiveInteractor__Factory implements Factory<GetCurrentLocationLiveInteractor> {
  @Override
  public GetCurrentLocationLiveInteractor createInstance(Scope scope) {
    // Reusing one target scope keeps both lookups in the same place.
    Scope targetScope = getTargetScope(scope);
    GeolocationRepository geolocationRepository = targetScope.getInstance(GeolocationRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The repository goes before the scheduler, matching the constructor's parameter order.
    return new GetCurrentLocationLiveInteractor(geolocationRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so this class carries no scope or singleton marking for Toothpick.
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
