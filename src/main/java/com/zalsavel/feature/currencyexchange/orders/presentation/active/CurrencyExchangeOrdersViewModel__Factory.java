/*
 * Builds CurrencyExchangeOrdersViewModel for Toothpick from four dependencies drawn from the
 * requesting scope: fragment arguments, the active-orders interactor, a resource reader and a
 * local navigator. The scope is used unchanged and every flag is false. The interactor and
 * navigator may themselves come from the sibling factories, depending on how the scope binds their
 * types.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersViewModel__Factory implements Factory<CurrencyExchangeOrdersViewModel> {
  @Override
  public CurrencyExchangeOrdersViewModel createInstance(Scope scope) {
    // Same scope the caller passed; all four lookups below start here.
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be available in this scope; if not, the lookup throws
    // before the interactor or navigator are resolved.
    com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragmentArgs currencyExchangeOrdersFragmentArgs = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragmentArgs.class);
    // Requested by its concrete type, so an unbound scope can fall back to
    // GetActiveOrdersInteractor__Factory and build a new interactor.
    com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor getActiveOrdersInteractor = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Requested as LocalCurrencyExchangeOrdersNavigator, not as the Impl, so which object arrives
    // depends on what the scope binds to that type.
    com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigator localCurrencyExchangeOrdersNavigator = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigator.class);
    // Arguments follow constructor order: args, interactor, reader, navigator.
    return new CurrencyExchangeOrdersViewModel(currencyExchangeOrdersFragmentArgs, getActiveOrdersInteractor, resourceReader, localCurrencyExchangeOrdersNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false: no singleton or releasable treatment.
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
