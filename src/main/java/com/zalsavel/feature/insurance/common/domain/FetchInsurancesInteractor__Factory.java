/*
 * Creates a FetchInsurancesInteractor for Toothpick from an InsuranceRepository and a
 * ThreadScheduler, both fetched from the requesting scope in constructor order. getTargetScope
 * returns the scope unchanged and every annotation flag is false, so the scope neither caches nor
 * releases what it builds.
 */
package com.zalsavel.feature.insurance.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInsurancesInteractor__Factory implements Factory<FetchInsurancesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchInsurancesInteractor createInstance(Scope scope) {
    Scope toothpicktargetScope = getTargetScope(scope);
    // The repository comes from the card insurance domain package, not from this feature's own
    // InsuranceDetailsRepository.
    com.zalsavel.feature.card.insurance.domain.InsuranceRepository param1 = (com.zalsavel.feature.card.insurance.domain.InsuranceRepository)toothpicktargetScope.getInstance(com.zalsavel.feature.card.insurance.domain.InsuranceRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)toothpicktargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchInsurancesInteractor(param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
