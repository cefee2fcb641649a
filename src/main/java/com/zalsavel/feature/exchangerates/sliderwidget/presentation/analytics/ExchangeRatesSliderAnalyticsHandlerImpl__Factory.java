/*
 * Creates ExchangeRatesSliderAnalyticsHandlerImpl for the Toothpick injector by resolving one
 * Analytics instance from the requesting scope and wrapping it. No singleton, releasable or scope
 * flags are set, since every flag method returns false.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesSliderAnalyticsHandlerImpl__Factory implements Factory<ExchangeRatesSliderAnalyticsHandlerImpl> {
  @Override
  public ExchangeRatesSliderAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Analytics must be bound in this scope or one of its parents.
    Analytics analytics = scope1.getInstance(Analytics.class);
    return new ExchangeRatesSliderAnalyticsHandlerImpl(analytics);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
