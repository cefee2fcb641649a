/*
 * Creates a FetchDepositClosingInfoInteractor for Toothpick. It resolves a CloseDepositRepository
 * and then a ThreadScheduler from the requesting scope and passes them to the constructor in that
 * order. getTargetScope returns the same scope, so both bindings are looked up there or in its
 * parents.
 */
package com.zalsavel.feature.closedeposit.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class FetchDepositClosingInfoInteractor__Factory implements Factory<FetchDepositClosingInfoInteractor> {
  @Override
  public FetchDepositClosingInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up before the scheduler. A missing binding for either makes
    // Toothpick throw, and no interactor is created.
    Object parentImpl = (com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    FetchDepositClosingInfoInteractor target = new FetchDepositClosingInfoInteractor((com.zalsavel.feature.closedeposit.domain.CloseDepositRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Because all five flags are false, Toothpick treats the interactor as unscoped and not a
  // singleton, and creates one per injection.
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
