/*
 * Assembles a GetAmountConversionInteractor from four collaborators resolved in the same Toothpick
 * scope: a ThreadScheduler, the amount and source storages and an ExchangeRatesRepository. The
 * lookups run in constructor-argument order and their results go straight into the constructor.
 * Every flag returns false, so the interactor is rebuilt on each request.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAmountConversionInteractor__Factory implements Factory<GetAmountConversionInteractor> {
  @Override public GetAmountConversionInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so all four dependencies come from the
    // caller's scope.
    Scope scope__ = getTargetScope(scope);
    // The lookups run one after another, so if any of them throws, the later ones are skipped and
    // no interactor is built.
    ThreadScheduler threadScheduler = scope__.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = scope__.getInstance(OpenAccumulationSourceStorage.class);
    ExchangeRatesRepository exchangeRatesRepository = scope__.getInstance(ExchangeRatesRepository.class);
    // Arguments are passed in the same order they were fetched: scheduler, amount storage, source
    // storage, rates repository.
    return new GetAmountConversionInteractor(threadScheduler, openAccumulationAmountStorage, openAccumulationSourceStorage, exchangeRatesRepository);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No singleton or scope annotation is reported, so Toothpick keeps no instance and calls
   * createInstance for each injection.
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
