/*
 * Creates FetchInsuranceStatusesInteractor instances for Toothpick. createInstance asks
 * getTargetScope which scope to use, fetches the InsuranceRepository and ThreadScheduler from it,
 * and passes both to the constructor in that order. The flag methods all answer false, so the
 * class carries no scope or singleton marking.
 */
package com.zalsavel.feature.card.insurance.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInsuranceStatusesInteractor__Factory implements Factory<FetchInsuranceStatusesInteractor> {
  @Override
  public FetchInsuranceStatusesInteractor createInstance(Scope scope) {
    // Both dependencies come from this one scope, which is simply the caller's scope here, so each
    // must be bound where the request is made or above it.
    Scope targetScope = getTargetScope(scope);
    InsuranceRepository insuranceRepository = targetScope.getInstance(InsuranceRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchInsuranceStatusesInteractor(insuranceRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
