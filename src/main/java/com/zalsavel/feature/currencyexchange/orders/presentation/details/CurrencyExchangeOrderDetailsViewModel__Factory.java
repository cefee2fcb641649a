/*
 * Builds CurrencyExchangeOrderDetailsViewModel for Toothpick from four lookups in the requesting
 * scope: details fragment arguments, the single-order interactor, a resource reader and a local
 * details navigator. It mirrors the active-orders view model factory but swaps in
 * GetOrderInteractor, which reads through the orders storage. The scope is used unchanged and no
 * annotation flag is set.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrderDetailsViewModel__Factory implements Factory<CurrencyExchangeOrderDetailsViewModel> {
  @Override
  public CurrencyExchangeOrderDetailsViewModel createInstance(Scope scope) {
    // getTargetScope returns the caller's scope, so every lookup starts there.
    Scope targetScope = getTargetScope(scope);
    // Details fragment arguments must be resolvable here; a failure throws before the later
    // lookups run.
    com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsFragmentArgs currencyExchangeOrderDetailsFragmentArgs = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.presentation.details.CurrencyExchangeOrderDetailsFragmentArgs.class);
    // Asked for by concrete type, so without an explicit binding Toothpick can use
    // GetOrderInteractor__Factory to build it from the scope's storage and scheduler.
    com.zalsavel.feature.currencyexchange.orders.domain.GetOrderInteractor getOrderInteractor = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.GetOrderInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Requested by the LocalCurrencyExchangeOrderDetailsNavigator type, so the object supplied
    // depends on that type's binding rather than on the Impl factory.
    com.zalsavel.feature.currencyexchange.orders.presentation.details.LocalCurrencyExchangeOrderDetailsNavigator localCurrencyExchangeOrderDetailsNavigator = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.presentation.details.LocalCurrencyExchangeOrderDetailsNavigator.class);
    // Constructor order: args, interactor, reader, navigator.
    return new CurrencyExchangeOrderDetailsViewModel(currencyExchangeOrderDetailsFragmentArgs, getOrderInteractor, resourceReader, localCurrencyExchangeOrderDetailsNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false, so the view model is neither singleton nor releasable by annotation.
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
