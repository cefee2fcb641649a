/*
 * Supplies Toothpick with GetDeliverableCitiesInteractor instances, resolving a
 * CitySelectionRepository and a ThreadScheduler from the requesting scope before calling the
 * constructor. The repository is looked up by its domain type, so whichever object the scope binds
 * to CitySelectionRepository is what the interactor gets. No flag is set, so each call returns a
 * fresh interactor.
 */
package com.zalsavel.feature.cardorderv2.cityselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDeliverableCitiesInteractor__Factory implements Factory<GetDeliverableCitiesInteractor> {
  @Override
  public GetDeliverableCitiesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CitySelectionRepository citySelectionRepository = targetScope.getInstance(CitySelectionRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments follow the constructor's order: the repository first, then the scheduler.
    return new GetDeliverableCitiesInteractor(citySelectionRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
