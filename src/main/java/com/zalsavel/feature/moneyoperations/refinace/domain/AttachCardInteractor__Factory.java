/*
 * Creates AttachCardInteractor instances for Toothpick from two dependencies resolved in the
 * requesting scope, a MoneyOperationResultRepository and a ThreadScheduler. All five annotation
 * flags return false, so nothing here asks Toothpick to scope the interactor or cache it as a
 * singleton.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachCardInteractor__Factory implements Factory<AttachCardInteractor> {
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
  public AttachCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is not constructed here but taken from the scope's binding for
    // MoneyOperationResultRepository, so its lifetime and implementation follow that binding.
    MoneyOperationResultRepository moneyOperationResultRepository = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new AttachCardInteractor(moneyOperationResultRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
