/*
 * Lets Toothpick build GetCheckInteractor from a MoneyOperationCheckRepository and a
 * ThreadScheduler. Both are resolved from the requesting scope and passed to the constructor in
 * that order.
 */
package com.zalsavel.feature.moneyoperations.check.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCheckInteractor__Factory implements Factory<GetCheckInteractor> {
  @Override
  public GetCheckInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up under the MoneyOperationCheckRepository type, so the scope must
    // hold a binding for exactly that type.
    MoneyOperationCheckRepository moneyOperationCheckRepository = targetScope.getInstance(MoneyOperationCheckRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCheckInteractor(moneyOperationCheckRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    // With no scope annotation, each requesting scope resolves the dependencies itself.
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
