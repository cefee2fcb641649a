/*
 * Creates FetchTransferDataInteractor for Toothpick, resolving the CreditRefillRepository and
 * ThreadScheduler it needs from the requesting scope.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTransferDataInteractor__Factory implements Factory<FetchTransferDataInteractor> {
  @Override
  public FetchTransferDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The repository and scheduler come from the same scope, so the interactor works with the
    // repository instance that scope hands out. A single-instance binding there would be shared
    // with the other refill interactors built the same way.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchTransferDataInteractor(creditRefillRepository, threadScheduler);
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
