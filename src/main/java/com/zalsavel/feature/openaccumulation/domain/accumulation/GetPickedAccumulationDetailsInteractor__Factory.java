/*
 * Wires a GetPickedAccumulationDetailsInteractor for Toothpick. It resolves a ThreadScheduler, the
 * amount, calculator and plan storages, and the InterestRateRepository from the requesting scope,
 * then passes them to the constructor in the order they were fetched. Each call builds a new
 * interactor.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPickedAccumulationDetailsInteractor__Factory implements Factory<GetPickedAccumulationDetailsInteractor> {
  @Override
  public GetPickedAccumulationDetailsInteractor createInstance(Scope scope) {
    // The same scope serves all five lookups, so it must be able to provide every one of them
    // before this interactor can be created.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage amountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    OpenAccumulationCalculatorStorage calculatorStorage = targetScope.getInstance(OpenAccumulationCalculatorStorage.class);
    OpenAccumulationPlanStorage planStorage = targetScope.getInstance(OpenAccumulationPlanStorage.class);
    // Argument order is scheduler, amount storage, repository, calculator storage, plan storage.
    // This must match the constructor's parameter order.
    return new GetPickedAccumulationDetailsInteractor(threadScheduler, amountStorage, interestRateRepository, calculatorStorage, planStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the caller's scope, unchanged.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Because every flag is false, each injection resolves the five dependencies again and returns
    // a fresh interactor.
    return false;
  }
}
