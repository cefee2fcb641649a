/*
 * Produces a RateCardInteractor for Toothpick by pulling a TariffRepository and a ThreadScheduler
 * from the scope that asks. All annotation flags are false, so Toothpick gets no singleton or
 * scope hint.
 */
package com.zalsavel.feature.cardtariff.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RateCardInteractor__Factory implements Factory<RateCardInteractor> {
  @Override
  public RateCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both values are resolved from targetScope, which getTargetScope returns unchanged from the
    // caller.
    TariffRepository repository = targetScope.getInstance(TariffRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // The repository is passed first and the scheduler second, matching the constructor's
    // parameter order.
    return new RateCardInteractor(repository, scheduler);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
