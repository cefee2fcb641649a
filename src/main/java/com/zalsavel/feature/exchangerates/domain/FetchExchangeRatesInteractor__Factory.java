/*
 * Lets Toothpick build FetchExchangeRatesInteractor from an ExchangeRatesRepository and a
 * ThreadScheduler resolved in the requesting scope. getTargetScope returns its argument, so both
 * come from that scope or whatever it inherits. All annotation flags are false, so no instance is
 * kept and each call builds a new interactor.
 */
package com.zalsavel.feature.exchangerates.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link FetchExchangeRatesInteractor}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchExchangeRatesInteractor__Factory
    implements Factory<FetchExchangeRatesInteractor> {
  @Override
  public FetchExchangeRatesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are resolved in this order, so a missing repository binding fails before the
    // scheduler is looked up.
    return new FetchExchangeRatesInteractor(
        targetScope.getInstance(ExchangeRatesRepository.class),
        targetScope.getInstance(ThreadScheduler.class)
    );
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // No annotation flag is set, so Toothpick treats the class as unscoped.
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
