/*
 * Lets Toothpick build GetExchangeRatesLiveInteractor by resolving an ExchangeRatesRepository and
 * a ThreadScheduler in the scope it is given. getTargetScope returns that scope unchanged, and
 * every annotation flag is false, so nothing is cached and each createInstance call returns a new
 * interactor.
 */
package com.zalsavel.feature.exchangerates.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link GetExchangeRatesLiveInteractor}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExchangeRatesLiveInteractor__Factory
    implements Factory<GetExchangeRatesLiveInteractor> {
  @Override
  public GetExchangeRatesLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are looked up in order, repository first, so a missing repository binding fails
    // before the scheduler is reached.
    return new GetExchangeRatesLiveInteractor(
        targetScope.getInstance(ExchangeRatesRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
    );
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All flags report false, marking the class as unscoped for Toothpick.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
