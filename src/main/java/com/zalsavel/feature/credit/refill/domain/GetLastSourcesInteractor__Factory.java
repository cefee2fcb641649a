/*
 * Creates GetLastSourcesInteractor for Toothpick from a CreditRefillRepository and a
 * ThreadScheduler resolved in the requesting scope.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastSourcesInteractor__Factory implements Factory<GetLastSourcesInteractor> {
  @Override
  public GetLastSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // These are the same two lookups as the other refill interactors make. If the scope binds the
    // repository as a single instance, this interactor shares it with them.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A fresh interactor is built on every call, since no singleton or scope flag is set.
    return new GetLastSourcesInteractor(creditRefillRepository, threadScheduler);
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
