/*
 * Builds a FetchTariffInteractor for Toothpick from the TariffRepository and ThreadScheduler in
 * the requesting scope, passed in that order to its constructor. Each flag method answers false,
 * so no singleton or scope marking is attached.
 */
package com.zalsavel.feature.cardtariff.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTariffInteractor__Factory implements Factory<FetchTariffInteractor> {
  @Override
  public FetchTariffInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go through targetScope, which is the caller's scope unchanged, so the
    // repository and scheduler come from the same place.
    TariffRepository repository = targetScope.getInstance(TariffRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchTariffInteractor(repository, scheduler);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False leaves the interactor tied to no named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
