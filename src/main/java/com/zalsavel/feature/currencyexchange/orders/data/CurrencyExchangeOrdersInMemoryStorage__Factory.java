/*
 * Builds CurrencyExchangeOrdersInMemoryStorage on top of a SessionMemory obtained from the
 * requesting scope. The storage object itself is unscoped. Any state that must persist across
 * instances therefore has to live in the SessionMemory that the scope chain provides.
 */
package com.zalsavel.feature.currencyexchange.orders.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersInMemoryStorage__Factory implements Factory<CurrencyExchangeOrdersInMemoryStorage> {
  @Override
  public CurrencyExchangeOrdersInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionMemory is resolved fresh for each storage that is created, so what it holds depends
    // on how that type is bound.
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new CurrencyExchangeOrdersInMemoryStorage(
       sessionMemory 
    );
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
}
