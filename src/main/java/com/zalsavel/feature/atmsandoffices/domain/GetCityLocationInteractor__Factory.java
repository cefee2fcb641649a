/*
 * Builds GetCityLocationInteractor for the Toothpick injector. It pulls three dependencies from
 * the requesting scope: a location-service availability interactor from the geolocation feature,
 * the card reissue ReissueRepository, and a ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain;

import com.zalsavel.feature.cardreissue.domain.ReissueRepository;
import com.zalsavel.feature.geolocation.domain.CheckLocationServiceAvailabilityInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCityLocationInteractor__Factory implements Factory<GetCityLocationInteractor> {
  @Override
  public GetCityLocationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. The scope asking for this interactor
    // must be able to supply types from the geolocation and card reissue packages as well as its
    // own.
    return new GetCityLocationInteractor(
        targetScope.getInstance(CheckLocationServiceAvailabilityInteractor.class),
        targetScope.getInstance(ReissueRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the next four all return false. The interactor is therefore treated as unscoped,
   * not singleton and not releasable.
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
