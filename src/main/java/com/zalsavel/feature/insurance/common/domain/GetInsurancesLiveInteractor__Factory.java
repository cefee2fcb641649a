/*
 * Supplies GetInsurancesLiveInteractor instances to Toothpick by resolving an InsuranceRepository
 * and a ThreadScheduler from the scope passed to createInstance and handing them to the
 * constructor. FetchInsurancesInteractor takes the same two dependency types, but each factory
 * makes its own resolution calls.
 */
package com.zalsavel.feature.insurance.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInsurancesLiveInteractor__Factory implements Factory<GetInsurancesLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetInsurancesLiveInteractor createInstance(Scope scope) {
    Scope toothpicktargetScope = getTargetScope(scope);
    com.zalsavel.feature.card.insurance.domain.InsuranceRepository param1 = (com.zalsavel.feature.card.insurance.domain.InsuranceRepository)toothpicktargetScope.getInstance(com.zalsavel.feature.card.insurance.domain.InsuranceRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)toothpicktargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetInsurancesLiveInteractor(param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the caller's scope, so bindings resolve from the injecting scope upward.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No releasable or singleton flag is set, so the scope keeps no reference to built instances.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
