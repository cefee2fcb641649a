/*
 * Lets Toothpick construct GetAccumulationClosingInfoInteractor from a scheduler and an
 * accumulation repository resolved in the requesting scope. All flags report no scope or singleton
 * annotation, and the factory stores nothing.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationClosingInfoInteractor__Factory implements Factory<GetAccumulationClosingInfoInteractor> {
  @Override
  public GetAccumulationClosingInfoInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The scheduler is passed first here, unlike several sibling factories, to match this
    // constructor's parameter order.
    GetAccumulationClosingInfoInteractor target = new GetAccumulationClosingInfoInteractor(scope.getInstance(ThreadScheduler.class), scope.getInstance(AccumulationRepository.class));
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
