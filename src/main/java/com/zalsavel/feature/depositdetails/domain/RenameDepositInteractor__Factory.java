/*
 * Creates a RenameDepositInteractor from the calling scope's DepositDetailsRepository and
 * ThreadScheduler. No flags are set, so each injection gets its own interactor.
 */
package com.zalsavel.feature.depositdetails.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameDepositInteractor__Factory implements Factory<RenameDepositInteractor> {
  @Override
  public RenameDepositInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler. If either binding is missing, getInstance
    // fails and no interactor is constructed.
    DepositDetailsRepository depositsRepository = targetScope.getInstance(DepositDetailsRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RenameDepositInteractor(depositsRepository, scheduler);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
