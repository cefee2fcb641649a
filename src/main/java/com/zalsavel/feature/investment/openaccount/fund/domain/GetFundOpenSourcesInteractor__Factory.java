/*
 * Assembles GetFundOpenSourcesInteractor for Toothpick from three lookups in the caller's scope:
 * an InvestmentsRepository, a BankProductsRepository and a ThreadScheduler. Unlike most factories
 * in this package it takes no FundProductRepository. createInstance uses the scope unchanged and
 * returns a fresh object each time, since no singleton or scope flag is set.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFundOpenSourcesInteractor__Factory implements Factory<GetFundOpenSourcesInteractor> {
  @Override
  public GetFundOpenSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentsRepository investmentsRepository = targetScope.getInstance(InvestmentsRepository.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments follow the constructor's order, the two repositories before the scheduler, and
    // each of them may have been resolved from a parent scope.
    return new GetFundOpenSourcesInteractor(investmentsRepository, bankProductsRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
