package com.zalsavel.feature.products.quickActions.domain.exchanges;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetExchangeRatesLiveInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExchangeRatesLiveInteractor__Factory implements Factory<GetExchangeRatesLiveInteractor> {
  @Override
  public GetExchangeRatesLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature param2 = targetScope.getInstance(com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature.class);
    return new GetExchangeRatesLiveInteractor(param1, param2);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
