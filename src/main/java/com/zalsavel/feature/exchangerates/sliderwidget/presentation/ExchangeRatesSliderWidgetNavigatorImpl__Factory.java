/*
 * Creates ExchangeRatesSliderWidgetNavigatorImpl for the Toothpick injector by resolving its five
 * collaborators from a scope and passing them to its constructor. createInstance first asks
 * getTargetScope which scope to use; here that is always the scope passed in, so dependencies come
 * from whichever scope requested the navigator. The annotation flags all return false, so
 * Toothpick gets no singleton, releasable or scope binding from this factory.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation;

import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesSliderWidgetNavigatorImpl__Factory implements Factory<ExchangeRatesSliderWidgetNavigatorImpl> {
  @Override
  public ExchangeRatesSliderWidgetNavigatorImpl createInstance(Scope scope) {
    // Every dependency is looked up in this same scope, so each of the five types must be bound
    // there or in a parent scope for creation to succeed.
    Scope scope1 = getTargetScope(scope);
    ResourceReader resourceReader = scope1.getInstance(ResourceReader.class);
    ExchangeRatesNavigator exchangeRatesNavigator = scope1.getInstance(ExchangeRatesNavigator.class);
    InternalTransferNavigator internalTransferNavigator = scope1.getInstance(InternalTransferNavigator.class);
    CurrencyExchangeNavigator currencyExchangeNavigator = scope1.getInstance(CurrencyExchangeNavigator.class);
    Features features = scope1.getInstance(Features.class);
    // Argument order must match the constructor's parameter order: resource reader, rates
    // navigator, internal transfer navigator, currency exchange navigator, feature toggles.
    return new ExchangeRatesSliderWidgetNavigatorImpl(resourceReader, exchangeRatesNavigator, internalTransferNavigator, currencyExchangeNavigator, features);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each of these five flags returns false, so none of the singleton or releasable handling
   * applies to instances made here.
   */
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
