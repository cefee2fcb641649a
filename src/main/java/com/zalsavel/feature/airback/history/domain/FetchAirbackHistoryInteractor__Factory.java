/*
 * Creates a FetchAirbackHistoryInteractor by resolving an AirBackRepository and a ThreadScheduler
 * from the calling Toothpick scope and passing them to the constructor in that order. Every flag
 * method returns false, so nothing is cached and no scope binding applies.
 */
package com.zalsavel.feature.airback.history.domain;

import com.zalsavel.feature.airback.common.domain.AirBackRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAirbackHistoryInteractor__Factory implements Factory<com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor> {
  @Override
  public FetchAirbackHistoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go to the same target scope, so the repository and scheduler must be resolvable
    // there. A lookup that fails stops creation before the constructor runs.
    AirBackRepository airBackRepository = targetScope.getInstance(com.zalsavel.feature.airback.common.domain.AirBackRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchAirbackHistoryInteractor fetchAirbackHistoryInteractor = new FetchAirbackHistoryInteractor(airBackRepository, threadScheduler);
    return fetchAirbackHistoryInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged keeps resolution in the caller's scope rather than
    // redirecting it.
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
