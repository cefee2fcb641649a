/*
 * Builds a GetInvestmentRefillSourcesInteractor from three collaborators resolved from the
 * requesting scope: an InvestmentsRepository, a BankProductsRepository and a ThreadScheduler.
 * Unlike the sibling interactor factories in this package, it also needs the bank products
 * repository. The scope must therefore resolve that type as well, or the request fails before
 * construction.
 */
package com.zalsavel.feature.investment.refill.domain;

import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInvestmentRefillSourcesInteractor__Factory implements Factory<GetInvestmentRefillSourcesInteractor> {
  @Override
  public GetInvestmentRefillSourcesInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    InvestmentsRepository investmentsRepository0 = target.getInstance(InvestmentsRepository.class);
    // The lookup order here is independent of the constructor; only the argument order in the
    // constructor call must match its parameters.
    BankProductsRepository bankProductsRepository1 = target.getInstance(BankProductsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler2 = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetInvestmentRefillSourcesInteractor getInvestmentRefillSourcesInteractor = new GetInvestmentRefillSourcesInteractor(investmentsRepository0, bankProductsRepository1, threadScheduler2);
    return getInvestmentRefillSourcesInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five flags are false: Toothpick neither caches nor releases this interactor and creates
    // one per injection.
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
