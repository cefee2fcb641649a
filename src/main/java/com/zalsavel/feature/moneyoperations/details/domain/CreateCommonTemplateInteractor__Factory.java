/*
 * Builds CreateCommonTemplateInteractor for Toothpick by resolving a
 * MoneyOperationDetailsRepository and a ThreadScheduler from the requesting scope. It then passes
 * both to the constructor in that order. The flag methods report no scope, singleton or releasable
 * annotations.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateCommonTemplateInteractor__Factory implements Factory<CreateCommonTemplateInteractor> {
  @Override
  public CreateCommonTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationDetailsRepository moneyOperationDetailsRepository = targetScope.getInstance(MoneyOperationDetailsRepository.class);
    // ThreadScheduler must be bound in this scope or a parent, otherwise the lookup fails and no
    // interactor is created.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CreateCommonTemplateInteractor(moneyOperationDetailsRepository, threadScheduler);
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
