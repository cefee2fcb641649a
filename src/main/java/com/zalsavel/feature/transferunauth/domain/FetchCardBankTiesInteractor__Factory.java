/*
 * Creates FetchCardBankTiesInteractor for Toothpick from a TransferUnauthRepository and a
 * ThreadScheduler. Both are read from the scope getTargetScope returns, which is the one passed
 * in. Every annotation flag method returns false, so the interactor is declared unscoped.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardBankTiesInteractor__Factory implements Factory<FetchCardBankTiesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchCardBankTiesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up first and the scheduler second, mirroring the constructor's
    // parameter order.
    TransferUnauthRepository transferUnauthRepository = (com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository) targetScope.getInstance(com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // If either lookup throws, the exception leaves createInstance and no interactor is created.
    return new FetchCardBankTiesInteractor(transferUnauthRepository, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
