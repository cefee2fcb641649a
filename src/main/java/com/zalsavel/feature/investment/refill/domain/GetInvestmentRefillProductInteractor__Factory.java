/*
 * Provides GetInvestmentRefillProductInteractor instances by resolving an InvestmentsRepository
 * and a ThreadScheduler from the caller's scope. It passes them to the constructor in that order.
 * No instance is cached, since the factory reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.investment.refill.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvestmentRefillProductInteractor__Factory implements Factory<GetInvestmentRefillProductInteractor> {
  @Override
  public GetInvestmentRefillProductInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // When the scope binds InvestmentsRepository to a single object, this interactor shares that
    // object with the other interactors resolved from the same scope.
    InvestmentsRepository investmentsRepository0 = target.getInstance(InvestmentsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler1 = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetInvestmentRefillProductInteractor getInvestmentRefillProductInteractor = new GetInvestmentRefillProductInteractor(investmentsRepository0, threadScheduler1);
    return getInvestmentRefillProductInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the requesting scope; returning a different scope here would move every
    // dependency resolution for this interactor.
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
  public boolean hasSingletonAnnotation() {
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
