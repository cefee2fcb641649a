/*
 * Builds CreateCommonTemplateInteractor for Toothpick from a MoneyOperationResultRepository and a
 * ThreadScheduler, both resolved in the scope that requests the interactor. Each annotation flag
 * is false, so the class declares no scope, singleton or releasable behavior and the caller's
 * scope is used as is.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateCommonTemplateInteractor__Factory implements Factory<CreateCommonTemplateInteractor> {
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
  public CreateCommonTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    // ThreadScheduler is also taken from the target scope, so changing the binding there changes
    // which scheduler this interactor runs on without touching this class.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CreateCommonTemplateInteractor(moneyOperationResultRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
