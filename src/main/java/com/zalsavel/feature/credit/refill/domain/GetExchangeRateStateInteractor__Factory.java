/*
 * Builds GetExchangeRateStateInteractor for Toothpick, passing it the CreditRefillRepository and
 * ThreadScheduler that the requesting scope provides.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExchangeRateStateInteractor__Factory implements Factory<GetExchangeRateStateInteractor> {
  @Override
  public GetExchangeRateStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Both dependencies must be resolvable from this scope or its parents. Otherwise Toothpick
    // reports the missing binding and the interactor is not constructed.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetExchangeRateStateInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps creation in the caller's scope, consistent with
    // hasScopeAnnotation returning false.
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
