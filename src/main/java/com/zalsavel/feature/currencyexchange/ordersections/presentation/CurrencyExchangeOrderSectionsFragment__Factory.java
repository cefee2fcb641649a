/*
 * Builds a CurrencyExchangeOrderSectionsFragment for Toothpick by resolving a
 * CurrencyExchangeOrderSectionsScope from the supplied scope and passing it to the fragment's
 * constructor.
 */
package com.zalsavel.feature.currencyexchange.ordersections.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeOrderSectionsFragment__Factory implements Factory<CurrencyExchangeOrderSectionsFragment> {
  @Override
  public CurrencyExchangeOrderSectionsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CurrencyExchangeOrderSectionsScope requested here can itself be produced by
    // CurrencyExchangeOrderSectionsScope__Factory when no other binding for that type exists in
    // the scope chain.
    com.zalsavel.feature.currencyexchange.ordersections.di.CurrencyExchangeOrderSectionsScope param1 = (com.zalsavel.feature.currencyexchange.ordersections.di.CurrencyExchangeOrderSectionsScope)targetScope.getInstance(com.zalsavel.feature.currencyexchange.ordersections.di.CurrencyExchangeOrderSectionsScope.class);
    return new CurrencyExchangeOrderSectionsFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, the fragment is unscoped, and createInstance runs for each request.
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
