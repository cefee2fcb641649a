/*
 * Supplies GetOrderInteractor to Toothpick, wiring it to the orders storage rather than the
 * repository, plus the shared thread scheduler type. Both come from the scope passed to
 * createInstance, which is also the target scope, and all annotation flags are false.
 */
package com.zalsavel.feature.currencyexchange.orders.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrderInteractor__Factory implements Factory<GetOrderInteractor> {
  @Override
  public GetOrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Storage, not repository: this interactor reads orders through CurrencyExchangeOrdersStorage,
    // the same type FetchOrdersInteractor__Factory requests, so the two share one object only if
    // the scope binds it as one.
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage currencyExchangeOrdersStorage = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Constructor order is storage then scheduler; any lookup failure escapes before this line.
    return new GetOrderInteractor(currencyExchangeOrdersStorage, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags false: no singleton or releasable treatment from this factory.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
