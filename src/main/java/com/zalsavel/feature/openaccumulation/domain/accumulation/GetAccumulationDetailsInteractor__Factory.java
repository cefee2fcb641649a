/*
 * Provides GetAccumulationDetailsInteractor instances to Toothpick. It resolves a ThreadScheduler
 * and the domain-level InterestRateRepository from the requesting scope and passes them to the
 * constructor in that order. No instance is kept between calls.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccumulationDetailsInteractor__Factory implements Factory<GetAccumulationDetailsInteractor> {
  @Override
  public GetAccumulationDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // This lookup asks for the domain interface type. The binding the scope holds for it decides
    // which object is supplied.
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    return new GetAccumulationDetailsInteractor(threadScheduler, interestRateRepository);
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
    // All flags are false, so each request runs createInstance again and gets a new interactor.
    return false;
  }
}
