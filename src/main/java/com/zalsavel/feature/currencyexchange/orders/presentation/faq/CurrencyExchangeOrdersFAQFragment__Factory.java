/*
 * Builds a CurrencyExchangeOrdersFAQFragment for the Toothpick injector by fetching its one
 * dependency, a CurrencyExchangeOrdersFAQScope, from the scope it is given and passing it to the
 * fragment's constructor.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeOrdersFAQFragment__Factory implements Factory<CurrencyExchangeOrdersFAQFragment> {
  @Override
  public CurrencyExchangeOrdersFAQFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs on the scope returned by getTargetScope. Because getInstance is keyed by
    // Class, the result is cast back to the requested type.
    com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersFAQScope param1 = (com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersFAQScope)targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeOrdersFAQScope.class);
    return new CurrencyExchangeOrdersFAQFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every annotation flag returns false, so Toothpick treats the fragment as unscoped and calls
    // createInstance again for each request instead of caching one.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
