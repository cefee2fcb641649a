/*
 * Creates GetRefreshedAccumulationInteractor for Toothpick, resolving a ThreadScheduler and the
 * package's AccumulationRepository from the requesting scope. No annotation flag is set, and the
 * factory caches nothing.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRefreshedAccumulationInteractor__Factory implements Factory<GetRefreshedAccumulationInteractor> {
  @Override
  public GetRefreshedAccumulationInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The scheduler goes first and the repository second, as this constructor declares; the
    // factory for GetAccumulationInteractor uses the same order.
    GetRefreshedAccumulationInteractor target = new GetRefreshedAccumulationInteractor(scope.getInstance(ThreadScheduler.class), scope.getInstance(AccumulationRepository.class));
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
