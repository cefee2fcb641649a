/*
 * Supplies Toothpick with GetCalculatorReloadNeededEventsInteractor instances built from a thread
 * scheduler, the period and amount storages and the interest rate repository. createInstance takes
 * the scope from getTargetScope, looks up these four dependencies there and passes them to the
 * constructor in that order. The remaining methods report that no lifecycle or scope annotation
 * applies.
 */
package com.zalsavel.feature.openaccumulation.domain.calculator;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCalculatorReloadNeededEventsInteractor__Factory implements Factory<GetCalculatorReloadNeededEventsInteractor> {
  @Override
  public GetCalculatorReloadNeededEventsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationPeriodStorage periodStorage = targetScope.getInstance(OpenAccumulationPeriodStorage.class);
    OpenAccumulationAmountStorage amountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    // All four lookups finish before construction, so a failing lookup ends creation here with no
    // interactor made.
    return new GetCalculatorReloadNeededEventsInteractor(threadScheduler, periodStorage, amountStorage, interestRateRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton flag means each injection builds a fresh interactor instead of reusing an
    // earlier one.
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
