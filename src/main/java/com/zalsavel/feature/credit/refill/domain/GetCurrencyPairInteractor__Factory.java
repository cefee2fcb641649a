/*
 * Creates GetCurrencyPairInteractor for Toothpick from the CreditRefillRepository and
 * ThreadScheduler resolved in the incoming scope.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrencyPairInteractor__Factory implements Factory<GetCurrencyPairInteractor> {
  @Override
  public GetCurrencyPairInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Lookups go through targetScope, the same object createInstance received. Bindings in that
    // scope or its parents decide which repository and scheduler are used.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetCurrencyPairInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No shared instance is kept, so each request creates a new interactor.
   */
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
