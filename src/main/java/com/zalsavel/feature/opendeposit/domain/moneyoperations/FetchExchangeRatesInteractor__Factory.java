/*
 * Creates FetchExchangeRatesInteractor for Toothpick from an ExchangeRatesRepository and a
 * ThreadScheduler found in the requesting scope. Its repository type comes from the exchange-rates
 * feature's domain package rather than from the deposit data layer.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class FetchExchangeRatesInteractor__Factory implements Factory<FetchExchangeRatesInteractor> {
  @Override
  public FetchExchangeRatesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // That repository must be bound in this scope or an ancestor, or the lookup fails before the
    // scheduler is requested.
    com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository p0 = targetScope.getInstance(com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new FetchExchangeRatesInteractor(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
