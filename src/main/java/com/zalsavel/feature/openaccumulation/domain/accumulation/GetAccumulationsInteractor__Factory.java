/*
 * Assembles a GetAccumulationsInteractor for Toothpick. It resolves a ThreadScheduler, the amount,
 * goal, calculator and plan storages, and the InterestRateRepository from the requesting scope.
 * Note that the order of the lookups differs from the order of the constructor's parameters. Each
 * call returns a new interactor.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationsInteractor__Factory implements Factory<GetAccumulationsInteractor> {
  @Override
  public GetAccumulationsInteractor createInstance(Scope scope) {
    // All six lookups run against this one scope. If any of them cannot be resolved, the
    // constructor is never reached.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage amountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    // OpenGoalStorage is the only dependency that this factory needs and the picked-details
    // factory does not. The rest of its dependencies match that factory's dependencies.
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    OpenAccumulationCalculatorStorage calculatorStorage = targetScope.getInstance(OpenAccumulationCalculatorStorage.class);
    OpenAccumulationPlanStorage planStorage = targetScope.getInstance(OpenAccumulationPlanStorage.class);
    // The arguments follow the constructor's order: scheduler, amount storage, goal storage,
    // repository, calculator storage, plan storage. This is not the order of the lookups above, so
    // change the two separately and with care.
    return new GetAccumulationsInteractor(threadScheduler, amountStorage, openGoalStorage, interestRateRepository, calculatorStorage, planStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    // All flags are false, so each injection repeats the six lookups and returns a new interactor.
    return false;
  }
}
