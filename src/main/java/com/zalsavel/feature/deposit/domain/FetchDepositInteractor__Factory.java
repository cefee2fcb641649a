/*
 * Supplies FetchDepositInteractor instances to Toothpick, taking a DepositRepository and a
 * ThreadScheduler from the requesting scope and passing them, in that order, to the constructor.
 * No singleton, scope or releasable annotation is reported, and lookups use the given scope
 * unchanged.
 */
package com.zalsavel.feature.deposit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDepositInteractor__Factory implements Factory<FetchDepositInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchDepositInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    // Requested by its type, so which implementation of DepositRepository arrives depends on the
    // binding visible in this scope.
    DepositRepository param0 = (DepositRepository) targetScope.getInstance(DepositRepository.class);
    ThreadScheduler param1 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    return new FetchDepositInteractor(param0, param1);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
