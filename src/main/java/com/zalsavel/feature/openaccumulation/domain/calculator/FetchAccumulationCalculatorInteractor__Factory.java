/*
 * Builds a FetchAccumulationCalculatorInteractor for the Toothpick injector by looking up its six
 * collaborators in a scope and handing them to its constructor. createInstance first asks
 * getTargetScope which scope to search, then resolves the thread scheduler, the accumulation and
 * interest rate repositories and the period, amount and goal storages there, in constructor order.
 * The flag methods tell Toothpick that none of the singleton, releasable or scope annotations
 * apply to this interactor.
 */
package com.zalsavel.feature.openaccumulation.domain.calculator;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage;
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccumulationCalculatorInteractor__Factory implements Factory<FetchAccumulationCalculatorInteractor> {
  @Override
  public FetchAccumulationCalculatorInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationRepository openAccumulationRepository = targetScope.getInstance(OpenAccumulationRepository.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    OpenAccumulationPeriodStorage periodStorage = targetScope.getInstance(OpenAccumulationPeriodStorage.class);
    OpenAccumulationAmountStorage amountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    // Every dependency is fetched before the constructor runs, so a lookup that throws leaves no
    // partly built interactor behind.
    return new FetchAccumulationCalculatorInteractor(threadScheduler, openAccumulationRepository, interestRateRepository, periodStorage, amountStorage, openGoalStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged, so dependencies come from whichever scope the
    // injection request reached, including bindings it sees from parent scopes.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With false here Toothpick keeps no shared copy, so each request runs createInstance again
    // and gets a new interactor.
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
