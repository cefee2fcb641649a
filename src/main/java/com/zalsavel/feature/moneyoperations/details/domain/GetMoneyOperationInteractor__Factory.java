/*
 * Builds GetMoneyOperationInteractor for Toothpick by resolving a MoneyOperationDetailsRepository
 * and a ThreadScheduler from the requesting scope and passing them to the constructor. No scope,
 * singleton or releasable annotations are reported.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMoneyOperationInteractor__Factory implements Factory<GetMoneyOperationInteractor> {
  @Override
  public GetMoneyOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // It needs the same two dependency types as the other operation interactors, so all of them
    // draw on the repository binding that the scope provides.
    MoneyOperationDetailsRepository moneyOperationDetailsRepository = targetScope.getInstance(MoneyOperationDetailsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetMoneyOperationInteractor(moneyOperationDetailsRepository, threadScheduler);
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
