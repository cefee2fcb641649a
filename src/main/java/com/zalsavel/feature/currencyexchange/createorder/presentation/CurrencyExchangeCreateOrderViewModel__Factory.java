/*
 * Builds a CurrencyExchangeCreateOrderViewModel for Toothpick by resolving sixteen dependencies
 * from the requesting scope and passing them, in constructor order, to the view model. The
 * dependencies are the fragment arguments, the domain interactors for rates, sources,
 * destinations, currencies, conversion, validation and order create/edit/delete, a ResourceReader,
 * the local navigator and the analytics object. No state is kept between calls, and each call to
 * createInstance produces a fresh view model. The flag methods all report false, so Toothpick
 * neither caches nor releases the instance.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation;

import com.zalsavel.feature.currencyexchange.createorder.domain.CreateOrderInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalytics;
import com.zalsavel.feature.currencyexchange.createorder.domain.DeleteOrderInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.EditOrderInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAmountConversionInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetAvailableCurrenciesInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetCurrencyRatesInfoInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetDestinationsInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetInitialSchemeInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetPreferentialExchangeRatesInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.GetSourcesInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateAmountInteractor;
import com.zalsavel.feature.currencyexchange.createorder.domain.ValidateRatesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CurrencyExchangeCreateOrderViewModel__Factory implements Factory<CurrencyExchangeCreateOrderViewModel> {
  /**
   * Every dependency is fetched before the constructor runs, so any single lookup that the scope
   * cannot satisfy stops the whole construction and no partial view model is ever created.
   */
  @Override public CurrencyExchangeCreateOrderViewModel createInstance(Scope targetScope) {
    // getTargetScope returns its argument unchanged, so all lookups below run against the scope
    // that asked for the view model rather than a fixed or root scope.
    Scope scope = getTargetScope(targetScope);
    // The fragment arguments come from the scope rather than from a bundle, so whatever sets up
    // this scope must make CurrencyExchangeCreateOrderFragmentArgs resolvable before the view
    // model is requested.
    CurrencyExchangeCreateOrderFragmentArgs currencyExchangeCreateOrderFragmentArgs = (CurrencyExchangeCreateOrderFragmentArgs) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.presentation.CurrencyExchangeCreateOrderFragmentArgs.class);
    // The interactor lookups are independent of each other, so their order does not matter; what
    // matters is that each type is resolvable from this scope or a parent.
    GetInitialSchemeInteractor getInitialSchemeInteractor = (GetInitialSchemeInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetInitialSchemeInteractor.class);
    GetPreferentialExchangeRatesInteractor getPreferentialExchangeRatesInteractor = (GetPreferentialExchangeRatesInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetPreferentialExchangeRatesInteractor.class);
    GetSourcesInteractor getSourcesInteractor = (GetSourcesInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetSourcesInteractor.class);
    GetDestinationsInteractor getDestinationsInteractor = (GetDestinationsInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetDestinationsInteractor.class);
    GetAvailableCurrenciesInteractor getAvailableCurrenciesInteractor = (GetAvailableCurrenciesInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetAvailableCurrenciesInteractor.class);
    GetAmountConversionInteractor getAmountConversionInteractor = (GetAmountConversionInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetAmountConversionInteractor.class);
    ValidateAmountInteractor validateAmountInteractor = (ValidateAmountInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.ValidateAmountInteractor.class);
    ValidateRatesInteractor validateRatesInteractor = (ValidateRatesInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.ValidateRatesInteractor.class);
    CreateOrderInteractor createOrderInteractor = (CreateOrderInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.CreateOrderInteractor.class);
    DeleteOrderInteractor deleteOrderInteractor = (DeleteOrderInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.DeleteOrderInteractor.class);
    EditOrderInteractor editOrderInteractor = (EditOrderInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.EditOrderInteractor.class);
    GetCurrencyRatesInfoInteractor getCurrencyRatesInfoInteractor = (GetCurrencyRatesInfoInteractor) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.GetCurrencyRatesInfoInteractor.class);
    // ResourceReader lives in a shared library package rather than in this feature, so it is
    // normally resolved from a parent scope.
    ResourceReader resourceReader = (ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is requested through its interface type, so the scope must bind
    // LocalCurrencyExchangeCreateOrderNavigator to an implementation such as
    // LocalCurrencyExchangeCreateOrderNavigatorImpl.
    LocalCurrencyExchangeCreateOrderNavigator localCurrencyExchangeCreateOrderNavigator = (LocalCurrencyExchangeCreateOrderNavigator) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.presentation.LocalCurrencyExchangeCreateOrderNavigator.class);
    CurrencyExchangeOrdersAnalytics currencyExchangeOrdersAnalytics = (CurrencyExchangeOrdersAnalytics) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeOrdersAnalytics.class);
    // Arguments must follow the constructor's parameter order; the types are all distinct, so a
    // swapped pair fails to compile rather than wiring the wrong object.
    return new CurrencyExchangeCreateOrderViewModel(currencyExchangeCreateOrderFragmentArgs, getInitialSchemeInteractor, getPreferentialExchangeRatesInteractor, getSourcesInteractor, getDestinationsInteractor, getAvailableCurrenciesInteractor, getAmountConversionInteractor, validateAmountInteractor, validateRatesInteractor, createOrderInteractor, deleteOrderInteractor, editOrderInteractor, getCurrencyRatesInfoInteractor, resourceReader, localCurrencyExchangeCreateOrderNavigator, currencyExchangeOrdersAnalytics);
  }
  /**
   * Returning the given scope unchanged means that resolution and the resulting instance both
   * belong to whichever scope requested the view model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With every flag false, Toothpick treats the view model as unscoped and non-singleton.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
