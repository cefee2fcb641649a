/*
 * Supplies InvestmentCheckPaymentInteractor instances whose InvestmentsRepository and
 * ThreadScheduler come from the scope that requested them. The factory keeps nothing between calls
 * and reports itself unscoped. Each injection therefore yields a fresh interactor wired to that
 * scope's current bindings.
 */
package com.zalsavel.feature.investment.refill.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentCheckPaymentInteractor__Factory implements Factory<InvestmentCheckPaymentInteractor> {
  @Override
  public InvestmentCheckPaymentInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    InvestmentsRepository investmentsRepository0 = target.getInstance(InvestmentsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler1 = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    InvestmentCheckPaymentInteractor investmentCheckPaymentInteractor = new InvestmentCheckPaymentInteractor(investmentsRepository0, threadScheduler1);
    // The object is returned directly without being stored, and the false flags below stop
    // Toothpick from keeping it in a scope.
    return investmentCheckPaymentInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means both lookups above resolve against the scope that asked
    // for the interactor.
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
