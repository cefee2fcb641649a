/*
 * Toothpick factory for GetAccumulationInteractor: createInstance looks up a ThreadScheduler and
 * the same-package AccumulationRepository in the target scope and passes them to the constructor.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationInteractor__Factory implements Factory<GetAccumulationInteractor> {
  @Override
  public GetAccumulationInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetAccumulationInteractor target = new GetAccumulationInteractor(scope.getInstance(ThreadScheduler.class), scope.getInstance(AccumulationRepository.class));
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

  /**
   * False here, together with getTargetScope returning its input, means the interactor is created
   * in whichever scope requests it rather than in a fixed one.
   */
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
