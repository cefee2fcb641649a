/*
 * Builds an ExchangeRatesFragment for the Toothpick dependency injector. createInstance settles
 * the target scope first, then pulls five dependencies from it and passes them to the constructor
 * in the order the constructor takes them. The other overrides report that the class has no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.feature.exchangerates.presentation;

import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.feature.exchangerates.di.ExchangeRatesScope;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeRatesFragment__Factory implements Factory<ExchangeRatesFragment> {
  @Override
  public ExchangeRatesFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency comes from the scope the
    // caller passed in rather than from a parent scope.
    scope = getTargetScope(scope);
    ExchangeRatesScope exchangeRatesScope = scope.getInstance(ExchangeRatesScope.class);
    Features features = scope.getInstance(Features.class);
    InternalTransferNavigator internalTransferNavigator = scope.getInstance(InternalTransferNavigator.class);
    CurrencyExchangeNavigator currencyExchangeNavigator = scope.getInstance(CurrencyExchangeNavigator.class);
    ExchangeRatesAnalyticsHandler exchangeRatesAnalyticsHandler = scope.getInstance(ExchangeRatesAnalyticsHandler.class);
    return new ExchangeRatesFragment(exchangeRatesScope, features, internalTransferNavigator, currencyExchangeNavigator, exchangeRatesAnalyticsHandler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each false flag tells Toothpick there is no matching annotation on the class, so it applies
    // no annotation-driven scoping, singleton or release rule to this fragment.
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
