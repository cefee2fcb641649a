/*
 * Creates a CurrencyExchangeOrderSectionsViewModel for Toothpick by resolving a
 * LocalExchangeOrderSectionsNavigator and a CurrencyExchangeAnalytics from the given scope, then
 * passing both, in that order, to the constructor.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeOrderSectionsViewModel__Factory implements Factory<CurrencyExchangeOrderSectionsViewModel> {
  @Override
  public CurrencyExchangeOrderSectionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.currencyexchange.ordersections.presentation.LocalExchangeOrderSectionsNavigator param1 = (com.zalsavel.feature.currencyexchange.ordersections.presentation.LocalExchangeOrderSectionsNavigator)targetScope.getInstance(com.zalsavel.feature.currencyexchange.ordersections.presentation.LocalExchangeOrderSectionsNavigator.class);
    // The analytics type comes from the currency exchange main domain package, but it is resolved
    // through the same targetScope as the navigator, so that scope or a parent must be able to
    // supply it.
    com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics param2 = (com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics)targetScope.getInstance(com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics.class);
    // The arguments are positional: param1 is the navigator and param2 the analytics, matching the
    // constructor's parameter order.
    return new CurrencyExchangeOrderSectionsViewModel(param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags return false, so every request builds a fresh view model.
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
