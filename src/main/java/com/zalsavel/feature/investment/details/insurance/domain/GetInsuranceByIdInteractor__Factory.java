/*
 * Creates a GetInsuranceByIdInteractor for Toothpick by pulling an InvestmentsRepository and a
 * ThreadScheduler from the requesting scope, in that order, and passing them to the constructor.
 * With every annotation flag false the interactor is unscoped, so each injection builds a fresh
 * one, while the two dependencies come from wherever the scope chain binds them.
 */
package com.zalsavel.feature.investment.details.insurance.domain;

import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInsuranceByIdInteractor__Factory implements Factory<GetInsuranceByIdInteractor> {
  @Override
  public GetInsuranceByIdInteractor createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // If either binding cannot be resolved, Toothpick throws at that lookup and the constructor is
    // never reached.
    InvestmentsRepository investmentsRepository = scope$$SCOPE.getInstance(InvestmentsRepository.class);
    ThreadScheduler threadScheduler = scope$$SCOPE.getInstance(ThreadScheduler.class);
    return new GetInsuranceByIdInteractor(investmentsRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
