/*
 * Produces GetFundDetailsInteractor instances for Toothpick from two scope lookups, a
 * FundProductRepository and a ThreadScheduler. Nothing here stores state, so repeated calls build
 * independent interactors that may still share whatever repository and scheduler objects the scope
 * hands out.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFundDetailsInteractor__Factory implements Factory<GetFundDetailsInteractor> {
  @Override
  public GetFundDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundProductRepository fundProductRepository = targetScope.getInstance(FundProductRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetFundDetailsInteractor(fundProductRepository, threadScheduler);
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
    // False means Toothpick does not treat the interactor as a singleton, so it does not cache the
    // object this factory returns.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
