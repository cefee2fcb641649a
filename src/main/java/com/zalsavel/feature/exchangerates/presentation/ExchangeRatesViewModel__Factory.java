/*
 * Creates an ExchangeRatesViewModel for Toothpick. It resolves the analytics sender and the rates
 * interactor from the requesting scope and hands both to the constructor. Every annotation flag
 * answers false, and the target scope is the one passed in.
 */
package com.zalsavel.feature.exchangerates.presentation;

import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor;
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeRatesViewModel__Factory implements Factory<ExchangeRatesViewModel> {
  @Override
  public ExchangeRatesViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ExchangeRatesAnalyticsSender exchangeRatesAnalyticsSender = scope.getInstance(ExchangeRatesAnalyticsSender.class);
    GetExchangeRatesInteractor getExchangeRatesInteractor = scope.getInstance(GetExchangeRatesInteractor.class);
    // The sender goes first and the interactor second, matching the constructor. Both lookups run
    // on every call and the result is built with new, so each call returns a fresh view model.
    return new ExchangeRatesViewModel(exchangeRatesAnalyticsSender, getExchangeRatesInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
