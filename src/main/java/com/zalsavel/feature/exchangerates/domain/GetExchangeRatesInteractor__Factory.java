/*
 * Lets Toothpick build GetExchangeRatesInteractor from an ExchangeRatesRepository and a
 * ThreadScheduler, both resolved in the requesting scope, since getTargetScope hands the scope
 * back unchanged. Every annotation flag is false, so the factory keeps no instance and each call
 * creates a new interactor.
 */
package com.zalsavel.feature.exchangerates.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link GetExchangeRatesInteractor}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExchangeRatesInteractor__Factory
    implements Factory<GetExchangeRatesInteractor> {
  @Override
  public GetExchangeRatesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the scheduler, so a missing repository binding fails
    // first.
    return new GetExchangeRatesInteractor(
        targetScope.getInstance(ExchangeRatesRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
    );
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With all flags false, Toothpick applies no singleton or scope rules to this class.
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
