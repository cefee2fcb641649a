/*
 * Creates ExchangeRatesSliderWidget for the Toothpick injector from two exchange-rate interactors,
 * an analytics handler and a navigator, all resolved from the requesting scope. The navigator is
 * requested by its interface, ExchangeRatesSliderWidgetNavigator, so the implementation the widget
 * receives depends on what the scope binds to that interface. getTargetScope returns its argument
 * unchanged, and every annotation flag is false, so the widget has no singleton or scope binding
 * from here.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation;

import com.zalsavel.feature.exchangerates.domain.FetchExchangeRatesInteractor;
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesLiveInteractor;
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.ExchangeRatesSliderAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesSliderWidget__Factory implements Factory<ExchangeRatesSliderWidget> {
  @Override
  public ExchangeRatesSliderWidget createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    GetExchangeRatesLiveInteractor getExchangeRatesLiveInteractor = scope1.getInstance(GetExchangeRatesLiveInteractor.class);
    FetchExchangeRatesInteractor fetchExchangeRatesInteractor = scope1.getInstance(FetchExchangeRatesInteractor.class);
    ExchangeRatesSliderAnalyticsHandler exchangeRatesSliderAnalyticsHandler = scope1.getInstance(ExchangeRatesSliderAnalyticsHandler.class);
    // Looked up by interface type; the scope must bind ExchangeRatesSliderWidgetNavigator, for
    // instance to the implementation the neighbouring factory builds.
    ExchangeRatesSliderWidgetNavigator exchangeRatesSliderWidgetNavigator = scope1.getInstance(ExchangeRatesSliderWidgetNavigator.class);
    // Constructor order: live-rates interactor, fetch interactor, analytics handler, navigator.
    return new ExchangeRatesSliderWidget(getExchangeRatesLiveInteractor, fetchExchangeRatesInteractor, exchangeRatesSliderAnalyticsHandler, exchangeRatesSliderWidgetNavigator);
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
