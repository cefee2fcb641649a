/*
 * Supplies GetLastDestinationsInteractor to Toothpick by resolving CreditRefillRepository and
 * ThreadScheduler from the given scope and handing them to its constructor.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastDestinationsInteractor__Factory implements Factory<GetLastDestinationsInteractor> {
  @Override
  public GetLastDestinationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The repository lookup is by the CreditRefillRepository type, so the object received is
    // whatever the scope binds to that type.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetLastDestinationsInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Every flag returns false, so Toothpick neither caches nor scopes this interactor, and each
    // injection gets a new one.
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
