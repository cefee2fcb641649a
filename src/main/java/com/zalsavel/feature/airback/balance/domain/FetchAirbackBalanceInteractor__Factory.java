/*
 * Supplies Toothpick with a FetchAirbackBalanceInteractor built from an AirBackRepository and a
 * ThreadScheduler, both resolved from the requesting scope. Every annotation flag returns false,
 * so Toothpick does not keep the instance in a scope.
 */
package com.zalsavel.feature.airback.balance.domain;

import com.zalsavel.feature.airback.common.domain.AirBackRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAirbackBalanceInteractor__Factory implements Factory<FetchAirbackBalanceInteractor> {
  @Override
  public FetchAirbackBalanceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and the scheduler second. If either binding is missing, the
    // call fails and no interactor is created.
    AirBackRepository airBackRepository = targetScope.getInstance(AirBackRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments are passed in the order the constructor declares them: repository, then
    // scheduler.
    return new FetchAirbackBalanceInteractor(airBackRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both lookups use the scope passed in, unchanged.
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
