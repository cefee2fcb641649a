/*
 * Builds a GetAvailablePartnersInteractor for Toothpick from an InvestmentsRepository and a
 * ThreadScheduler, both resolved from the requesting scope. The repository is looked up by the
 * InvestmentsRepository type, so the interactor uses whatever object that scope binds to it.
 */
package com.zalsavel.feature.investment.refill.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailablePartnersInteractor__Factory implements Factory<GetAvailablePartnersInteractor> {
  @Override
  public GetAvailablePartnersInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Both lookups finish before the constructor runs, so a failing lookup leaves no partly built
    // interactor.
    InvestmentsRepository investmentsRepository0 = target.getInstance(InvestmentsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler1 = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetAvailablePartnersInteractor getAvailablePartnersInteractor = new GetAvailablePartnersInteractor(investmentsRepository0, threadScheduler1);
    return getAvailablePartnersInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // This flag and the ones below are false, which tells Toothpick the interactor is unscoped, so
    // it builds a new one for each injection.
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
