/*
 * Creates a FetchExchangeRatesInteractor for Toothpick by resolving the exchange rates repository
 * and a thread scheduler from the scope given by getTargetScope. Here the repository comes first,
 * both in the lookups and in the constructor arguments. Every annotation check returns false, so
 * results are not cached.
 */
package com.zalsavel.feature.openaccumulation.domain.exchangerate;

import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchExchangeRatesInteractor__Factory implements Factory<FetchExchangeRatesInteractor> {
  @Override
  public FetchExchangeRatesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExchangeRatesRepository exchangeRatesRepository = targetScope.getInstance(ExchangeRatesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchExchangeRatesInteractor(exchangeRatesRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the caller's own scope, so the repository used is the one bound where the
    // request is made.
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
