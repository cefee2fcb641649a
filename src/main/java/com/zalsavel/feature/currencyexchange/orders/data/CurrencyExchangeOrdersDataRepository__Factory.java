/*
 * Creates CurrencyExchangeOrdersDataRepository from a network API, CurrencyExchangeOrdersApi, and
 * a storage, CurrencyExchangeOrdersStorage, both resolved from the requesting scope. The storage
 * is requested through the domain-layer interface, so the repository works with whichever
 * implementation the scope binds, for example the in-memory storage built by the next factory.
 */
package com.zalsavel.feature.currencyexchange.orders.data;

import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi;
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersDataRepository__Factory implements Factory<CurrencyExchangeOrdersDataRepository> {
  @Override
  public CurrencyExchangeOrdersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CurrencyExchangeOrdersApi currencyExchangeOrdersApi = targetScope.getInstance(CurrencyExchangeOrdersApi.class);
    // Because the repository is unscoped, each new repository resolves the storage again.
    // Repositories see the same stored data only if the storage binding is shared.
    CurrencyExchangeOrdersStorage currencyExchangeOrdersStorage = targetScope.getInstance(CurrencyExchangeOrdersStorage.class);
    return new CurrencyExchangeOrdersDataRepository(
       currencyExchangeOrdersApi, 
       currencyExchangeOrdersStorage 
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
