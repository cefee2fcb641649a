/*
 * Creates ResetRegionInteractor for Toothpick. It looks up the repository and the thread scheduler
 * in the scope it receives and passes them to the constructor in that order.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetRegionInteractor__Factory implements Factory<ResetRegionInteractor> {
  @Override
  public ResetRegionInteractor createInstance(Scope scope) {
    // Resolution happens in the scope from getTargetScope, which is the one passed in.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ResetRegionInteractor(moneyOperationsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick is told of no singleton, releasable or scope annotation
   * for this interactor.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
