/*
 * Supplies TransferInteractor to Toothpick, built from the CreditRefillRepository and
 * ThreadScheduler resolved in the requesting scope.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferInteractor__Factory implements Factory<TransferInteractor> {
  @Override
  public TransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // If either binding is absent from this scope and its parents, Toothpick's lookup fails and
    // the interactor is not created.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new TransferInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
