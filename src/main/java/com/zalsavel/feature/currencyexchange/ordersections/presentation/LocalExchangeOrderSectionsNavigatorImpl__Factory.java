/*
 * Builds a LocalExchangeOrderSectionsNavigatorImpl for Toothpick by resolving the shared
 * CurrencyExchangeOrdersNavigator from the given scope and passing it to the constructor.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalExchangeOrderSectionsNavigatorImpl__Factory implements Factory<LocalExchangeOrderSectionsNavigatorImpl> {
  @Override
  public LocalExchangeOrderSectionsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same navigator type that the finished-orders navigator factory requests, so both
    // local navigators receive whatever binding their scopes hold for it.
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator param1 = (com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator)targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator.class);
    return new LocalExchangeOrderSectionsNavigatorImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so the navigator is built anew each time it is requested.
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
