/*
 * Builds a GetGoalAmountConversionInteractor from a ThreadScheduler, the amount and source
 * storages and an ExchangeRatesRepository, all looked up in one Toothpick scope. The lookup
 * results go into the constructor in the order they were fetched. No singleton or scope is
 * declared, so Toothpick keeps no instance between requests.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGoalAmountConversionInteractor__Factory implements Factory<GetGoalAmountConversionInteractor> {
  @Override public GetGoalAmountConversionInteractor createInstance(Scope scope) {
    // The target scope is the incoming scope unchanged, so every lookup below uses the requester's
    // scope.
    Scope scope__ = getTargetScope(scope);
    // Any lookup that throws stops creation here, before the constructor runs.
    ThreadScheduler threadScheduler = scope__.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = scope__.getInstance(OpenAccumulationSourceStorage.class);
    ExchangeRatesRepository exchangeRatesRepository = scope__.getInstance(ExchangeRatesRepository.class);
    // The constructor arguments follow the lookup order: scheduler, amount storage, source
    // storage, then the exchange-rates repository.
    return new GetGoalAmountConversionInteractor(threadScheduler, openAccumulationAmountStorage, openAccumulationSourceStorage, exchangeRatesRepository);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All five flags return false, so each request for this interactor produces a new object from
   * this factory.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
