/*
 * Toothpick factory for HideInvestmentInstructionInteractor. It follows the same steps as the
 * other interactor factories: it resolves an InvestmentsRepository, then a ThreadScheduler, from
 * the unchanged target scope and passes both to the constructor. Each annotation method reports
 * false, so the factory asks for no scoping, singleton or releasable behaviour for the result.
 */
package com.zalsavel.feature.investment.details.domain;

import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class HideInvestmentInstructionInteractor__Factory implements Factory<HideInvestmentInstructionInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public HideInvestmentInstructionInteractor createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    // The repository type lives in the refill domain package and must be available from the given
    // scope. It is resolved before the scheduler to match the constructor's argument order.
    InvestmentsRepository investmentsRepository = (com.zalsavel.feature.investment.refill.domain.InvestmentsRepository) scope_.getInstance(com.zalsavel.feature.investment.refill.domain.InvestmentsRepository.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) scope_.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new HideInvestmentInstructionInteractor(investmentsRepository, threadScheduler);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
