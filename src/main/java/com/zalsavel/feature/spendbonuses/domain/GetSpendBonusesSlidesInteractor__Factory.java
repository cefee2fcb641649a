/*
 * Constructs a GetSpendBonusesSlidesInteractor from the CompensationRepository and ThreadScheduler
 * that the calling scope resolves. The annotation queries all return false, so Toothpick treats
 * the interactor as unscoped and builds a new one each time it is injected.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSpendBonusesSlidesInteractor__Factory implements Factory<GetSpendBonusesSlidesInteractor> {
  @Override
  public GetSpendBonusesSlidesInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    // The repository is resolved before the scheduler, matching the constructor's parameter order.
    return new GetSpendBonusesSlidesInteractor(toothpick_injector_scope.getInstance(CompensationRepository.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
