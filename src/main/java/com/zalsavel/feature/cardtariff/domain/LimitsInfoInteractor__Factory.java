/*
 * Creates a LimitsInfoInteractor for Toothpick with a TariffRepository and a ThreadScheduler taken
 * from the requesting scope. The flag methods report no singleton, releasable or scope annotation.
 */
package com.zalsavel.feature.cardtariff.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class LimitsInfoInteractor__Factory implements Factory<LimitsInfoInteractor> {
  @Override
  public LimitsInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler, and the constructor takes them in that same
    // order.
    TariffRepository repository = targetScope.getInstance(TariffRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new LimitsInfoInteractor(repository, scheduler);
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

  /**
   * Returning the given scope means every dependency above is resolved where the request was made,
   * not in a named ancestor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
