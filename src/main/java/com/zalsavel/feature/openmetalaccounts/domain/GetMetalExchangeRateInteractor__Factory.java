/*
 * Lets Toothpick build a GetMetalExchangeRateInteractor by resolving an ExchangeRatesFeature and a
 * ThreadScheduler from the requesting scope and passing both to the constructor. The flags report
 * no caching annotations, so each request yields a separate interactor.
 */
package com.zalsavel.feature.openmetalaccounts.domain;

import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetMetalExchangeRateInteractor__Factory implements Factory<GetMetalExchangeRateInteractor> {
  @Override
  public GetMetalExchangeRateInteractor createInstance(Scope scope) {
    // Java evaluates arguments left to right, so ExchangeRatesFeature is resolved before
    // ThreadScheduler, matching the constructor's parameter order; both lookups go through
    // getTargetScope, which here is the same scope.
    GetMetalExchangeRateInteractor targetInstance = new GetMetalExchangeRateInteractor(getTargetScope(scope).getInstance(ExchangeRatesFeature.class), getTargetScope(scope).getInstance(ThreadScheduler.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    // False means the factory is not tied to an annotated scope, which is why getTargetScope can
    // hand back the incoming scope as is.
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
}
