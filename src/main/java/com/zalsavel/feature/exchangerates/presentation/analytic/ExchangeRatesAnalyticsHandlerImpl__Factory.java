/*
 * Supplies ExchangeRatesAnalyticsHandlerImpl to Toothpick. createInstance looks up the single
 * Analytics dependency in the scope it is given and wraps it in a new handler.
 */
package com.zalsavel.feature.exchangerates.presentation.analytic;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeRatesAnalyticsHandlerImpl__Factory implements Factory<ExchangeRatesAnalyticsHandlerImpl> {
  @Override
  public ExchangeRatesAnalyticsHandlerImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Analytics analytics = scope.getInstance(Analytics.class);
    return new ExchangeRatesAnalyticsHandlerImpl(analytics);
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

  /**
   * Returning the argument unchanged keeps the lookup in the requesting scope. Because every
   * annotation flag is false, Toothpick applies no scope or singleton rule from the class itself.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
