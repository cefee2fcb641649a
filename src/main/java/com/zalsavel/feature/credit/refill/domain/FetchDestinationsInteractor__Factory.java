/*
 * Supplies FetchDestinationsInteractor to Toothpick, built from the CreditRefillRepository and
 * ThreadScheduler that the scope passed to createInstance resolves.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDestinationsInteractor__Factory implements Factory<FetchDestinationsInteractor> {
  @Override
  public FetchDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Both lookups run in targetScope, which getTargetScope returns unchanged. The interactor
    // therefore uses whatever repository and scheduler bindings the caller's scope exposes.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchDestinationsInteractor(creditRefillRepository, threadScheduler);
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
