/*
 * Builds GetMetalExchangeRateInteractor for Toothpick, passing it the ExchangeRatesFeature and
 * ThreadScheduler found in the requested scope. Because getTargetScope returns its argument, the
 * caller's scope decides which bindings are used. The all-false annotation flags mean no scoping,
 * singleton or releasable handling is declared for the result.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMetalExchangeRateInteractor__Factory implements Factory<GetMetalExchangeRateInteractor> {
  @Override
  public GetMetalExchangeRateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetMetalExchangeRateInteractor(targetScope.getInstance(ExchangeRatesFeature.class), targetScope.getInstance(ThreadScheduler.class));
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
