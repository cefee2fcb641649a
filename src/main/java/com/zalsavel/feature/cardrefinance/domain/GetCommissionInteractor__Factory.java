/*
 * Supplies GetCommissionInteractor to Toothpick. createInstance resolves a CardRefinanceRepository
 * and a ThreadScheduler from the requesting scope and passes them to the constructor in that
 * order. No scope, singleton or releasable flag is set, so nothing is cached.
 */
package com.zalsavel.feature.cardrefinance.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCommissionInteractor__Factory implements Factory<GetCommissionInteractor> {
  @Override
  public GetCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRefinanceRepository cardRefinanceRepository = targetScope.getInstance(CardRefinanceRepository.class);
    // The ThreadScheduler comes from the same scope as the repository, so both lookups see the
    // same bindings.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCommissionInteractor(cardRefinanceRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
