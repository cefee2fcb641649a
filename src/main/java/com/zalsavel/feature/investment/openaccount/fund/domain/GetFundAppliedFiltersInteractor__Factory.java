/*
 * Supplies GetFundAppliedFiltersInteractor to Toothpick by resolving a FundProductRepository and a
 * ThreadScheduler from the caller's scope and passing both to the constructor. The scope is used
 * as given, and since no annotation flag is set, each request yields a separate instance.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFundAppliedFiltersInteractor__Factory implements Factory<GetFundAppliedFiltersInteractor> {
  @Override
  public GetFundAppliedFiltersInteractor createInstance(Scope scope) {
    // getTargetScope returns the same scope, so both lookups below start at the requesting scope
    // and can fall back to its parents.
    Scope targetScope = getTargetScope(scope);
    FundProductRepository fundProductRepository = targetScope.getInstance(FundProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetFundAppliedFiltersInteractor(fundProductRepository, threadScheduler);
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
