/*
 * Builds CancelOperationInteractor for Toothpick from a MoneyOperationDetailsRepository and a
 * ThreadScheduler, both resolved from the requesting scope and passed to the constructor. No
 * scope, singleton or releasable annotations are reported, so this factory does not tie the
 * instance to a scope.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelOperationInteractor__Factory implements Factory<CancelOperationInteractor> {
  @Override
  public CancelOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its interface type, so the scope needs a binding from
    // MoneyOperationDetailsRepository to an implementation.
    MoneyOperationDetailsRepository moneyOperationDetailsRepository = targetScope.getInstance(MoneyOperationDetailsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CancelOperationInteractor(moneyOperationDetailsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
