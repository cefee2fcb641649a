/*
 * Creates a CurrencyExchangeOrderSectionsScope for Toothpick by giving its constructor the Scope
 * object obtained from the scope it is asked on.
 */
package com.zalsavel.feature.currencyexchange.ordersections.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeOrderSectionsScope__Factory implements Factory<CurrencyExchangeOrderSectionsScope> {
  @Override
  public CurrencyExchangeOrderSectionsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope.class is looked up like any other key, so the new object receives whatever the target
    // scope binds for the Scope type.
    Scope param1 = (Scope)targetScope.getInstance(Scope.class);
    return new CurrencyExchangeOrderSectionsScope(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // The flags are all false, so Toothpick does not cache this object and builds it again on each
    // request.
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
