/*
 * Creates GetGoalCalculatorReloadNeededEventsInteractor objects for Toothpick from the same four
 * collaborators as the plain calculator's reload interactor: a thread scheduler, the period and
 * amount storages and the interest rate repository. createInstance resolves them from the scope
 * chosen by getTargetScope and passes them to the constructor in that order. Every annotation
 * check answers false.
 */
package com.zalsavel.feature.openaccumulation.domain.calculator;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGoalCalculatorReloadNeededEventsInteractor__Factory implements Factory<GetGoalCalculatorReloadNeededEventsInteractor> {
  @Override
  public GetGoalCalculatorReloadNeededEventsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationPeriodStorage periodStorage = targetScope.getInstance(OpenAccumulationPeriodStorage.class);
    OpenAccumulationAmountStorage amountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    // The constructor receives the dependencies in the order they were looked up, which matches
    // its parameter list.
    return new GetGoalCalculatorReloadNeededEventsInteractor(threadScheduler, periodStorage, amountStorage, interestRateRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the scope the request came from, so what this interactor receives depends on
    // where it is injected.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
