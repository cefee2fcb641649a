/*
 * Constructs GetEmailSubjectInteractor for Toothpick from two dependencies found in the requesting
 * scope, the MoneyOperationResultRepository and a ThreadScheduler. All annotation flags report
 * false, so the interactor carries no scope, singleton or releasable declaration and is built in
 * the caller's scope.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailSubjectInteractor__Factory implements Factory<GetEmailSubjectInteractor> {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public GetEmailSubjectInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments follow the constructor's order, repository first and scheduler second; their types
    // differ, so a swap would not compile.
    return new GetEmailSubjectInteractor(moneyOperationResultRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
