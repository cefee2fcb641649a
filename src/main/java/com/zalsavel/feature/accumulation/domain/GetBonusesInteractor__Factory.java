/*
 * Toothpick factory that builds GetBonusesInteractor with the package's AccumulationRepository and
 * a ThreadScheduler taken from the requesting scope. None of the annotation flags is set.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBonusesInteractor__Factory implements Factory<GetBonusesInteractor> {
  @Override
  public GetBonusesInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetBonusesInteractor target = new GetBonusesInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ThreadScheduler.class));
    return target;
  }

  /**
   * Releasable applies to scoped singletons that Toothpick can release. With no scope or singleton
   * annotation there is nothing to release, hence false.
   */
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
