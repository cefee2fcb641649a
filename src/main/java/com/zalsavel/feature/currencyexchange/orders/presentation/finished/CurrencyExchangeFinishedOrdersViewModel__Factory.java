/*
 * Creates a CurrencyExchangeFinishedOrdersViewModel for Toothpick from three dependencies, a local
 * navigator, a FetchOrdersInteractor and a ResourceReader. Each is resolved from the given scope
 * in the order of the constructor's parameters, then passed to the constructor by position.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeFinishedOrdersViewModel__Factory implements Factory<CurrencyExchangeFinishedOrdersViewModel> {
  @Override
  public CurrencyExchangeFinishedOrdersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups use the same targetScope. A binding change in that scope for the
    // navigator, interactor or reader type therefore changes what this view model receives.
    com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigator param1 = (com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigator)targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.presentation.finished.LocalCurrencyExchangeFinishedOrdersNavigator.class);
    com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor param2 = (com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor)targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor.class);
    com.zalsavel.library.resources.ResourceReader param3 = (com.zalsavel.library.resources.ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // param1 to param3 line up with the constructor's three parameters, and each cast matches the
    // type requested from the scope.
    return new CurrencyExchangeFinishedOrdersViewModel(param1,param2,param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags return false, so no view model instance is cached.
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
