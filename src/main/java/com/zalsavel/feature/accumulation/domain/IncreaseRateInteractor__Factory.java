/*
 * Toothpick factory for IncreaseRateInteractor, passing it the package's AccumulationRepository
 * and a ThreadScheduler resolved from whichever scope requests the interactor.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Every method except createInstance returns a constant: each annotation flag is false and
 * getTargetScope is the identity, so the interactor is built unscoped in the caller's scope.
 */
public final class IncreaseRateInteractor__Factory implements Factory<IncreaseRateInteractor> {
  @Override
  public IncreaseRateInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    IncreaseRateInteractor target = new IncreaseRateInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
