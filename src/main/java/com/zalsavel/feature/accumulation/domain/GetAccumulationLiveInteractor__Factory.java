/*
 * Creates GetAccumulationLiveInteractor for Toothpick from a repository and a scheduler resolved
 * through the requesting scope, with no scope or singleton annotation reported.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationLiveInteractor__Factory implements Factory<GetAccumulationLiveInteractor> {
  @Override
  public GetAccumulationLiveInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetAccumulationLiveInteractor target = new GetAccumulationLiveInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false means the factory does not mark the type as a single shared copy. Each
   * createInstance call builds a separate interactor.
   */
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
