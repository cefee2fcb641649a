/*
 * Assembles GetUkAccountConfirmInteractor for Toothpick from five dependencies spanning two
 * packages: the strategy and fund confirm-account repositories, the product repository, a
 * FundOpenInteractor and a ThreadScheduler. All of them are fetched from one target scope and
 * passed to the constructor in the same order they are resolved. The annotation flag methods all
 * return false, so the factory requests no singleton, scoped or releasable handling.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundConfirmAccountRepository;
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor;
import com.zalsavel.feature.investment.openaccount.uk.data.repository.StrategyConfirmAccountRepository;
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkAccountConfirmInteractor__Factory implements Factory<GetUkAccountConfirmInteractor> {
  @Override
  public GetUkAccountConfirmInteractor createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    StrategyConfirmAccountRepository strategyConfirmAccountRepository = targetScope.getInstance(StrategyConfirmAccountRepository.class);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    // FundOpenInteractor is resolved the same way as the repositories, through whatever binding
    // the scope holds for that class.
    FundOpenInteractor fundOpenInteractor = targetScope.getInstance(FundOpenInteractor.class);
    FundConfirmAccountRepository fundConfirmAccountRepository = targetScope.getInstance(FundConfirmAccountRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // A failure in any of the five lookups throws before this line, so no interactor is built with
    // only some dependencies.
    return new GetUkAccountConfirmInteractor(strategyConfirmAccountRepository, productRepository, fundOpenInteractor, fundConfirmAccountRepository, threadScheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the given scope keeps all five lookups in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
