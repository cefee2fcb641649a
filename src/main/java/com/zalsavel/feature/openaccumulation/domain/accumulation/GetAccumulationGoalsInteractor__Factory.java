/*
 * Builds a GetAccumulationGoalsInteractor for Toothpick from an InterestRateDataRepository and a
 * ThreadScheduler, both resolved from the requesting scope. A new interactor is returned on each
 * call.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationGoalsInteractor__Factory implements Factory<GetAccumulationGoalsInteractor> {
  @Override
  public GetAccumulationGoalsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This factory requests the InterestRateDataRepository type from the data package, not the
    // InterestRateRepository type that several other interactor factories ask for. The scope
    // therefore has to be able to provide this exact type.
    InterestRateDataRepository interestRateDataRepository = targetScope.getInstance(InterestRateDataRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetAccumulationGoalsInteractor(interestRateDataRepository, threadScheduler);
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
    // With all five flags false, Toothpick does not scope or cache the interactor.
    return false;
  }
}
