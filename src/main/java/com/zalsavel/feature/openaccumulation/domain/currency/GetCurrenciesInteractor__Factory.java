/*
 * Creates a GetCurrenciesInteractor for Toothpick from two collaborators, a thread scheduler and
 * the interest rate repository, both looked up in the scope that getTargetScope returns. All
 * annotation checks answer false, so Toothpick neither caches the result nor ties it to a
 * particular scope.
 */
package com.zalsavel.feature.openaccumulation.domain.currency;

import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrenciesInteractor__Factory implements Factory<GetCurrenciesInteractor> {
  @Override
  public GetCurrenciesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    return new GetCurrenciesInteractor(threadScheduler, interestRateRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means lookups happen where the request was made rather than in a
    // fixed scope.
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
