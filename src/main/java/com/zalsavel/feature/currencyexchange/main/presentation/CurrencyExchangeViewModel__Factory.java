/*
 * Assembles a CurrencyExchangeViewModel for Toothpick from eighteen dependencies looked up in the
 * requesting scope. They are the screen's Parameters, a navigator, a resource reader, the domain
 * interactors for data loading, rates, currencies, conversion, commission, validation and
 * transfer, and two analytics objects. Each dependency is fetched once with getInstance and handed
 * to the constructor in the same order as its parameters. Every flag method returns false, so
 * Toothpick treats the view model as unscoped and builds a new one on each request. Whether a
 * dependency is shared between view models depends only on how that dependency is bound.
 */
package com.zalsavel.feature.currencyexchange.main.presentation;

import com.zalsavel.feature.currencyexchange.main.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.CurrencyExchangeAnalytics;
import com.zalsavel.feature.currencyexchange.main.domain.FetchExchangeDataInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetAmountConversionInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetAvailableCurrenciesInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetCommissionInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetCurrencyRatesInfoInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetDestinationsInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetExchangeRatesInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetInitialSchemeInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetPreferentialExchangeRatesInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.GetSourcesInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.TransferInteractor;
import com.zalsavel.feature.currencyexchange.main.domain.ValidateAmountInteractor;
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.ExchangeCurrencyAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeViewModel__Factory implements Factory<CurrencyExchangeViewModel> {
  @Override
  public CurrencyExchangeViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so all eighteen lookups below start from the same
    // scope, and Toothpick walks up to parent scopes for anything not bound there.
    Scope targetScope = getTargetScope(scope);
    // The screen's inputs arrive as a bound Parameters object rather than from the caller of
    // createInstance. A binding for CurrencyExchangeViewModel.Parameters must therefore be
    // reachable from this scope before the view model is built.
    CurrencyExchangeViewModel.Parameters parameters = targetScope.getInstance(CurrencyExchangeViewModel.Parameters.class);
    // The navigator is requested through its LocalCurrencyExchangeNavigator interface, so the
    // implementation received depends on the scope's binding, for example
    // LocalCurrencyExchangeNavigatorImpl.
    LocalCurrencyExchangeNavigator localCurrencyExchangeNavigator = targetScope.getInstance(LocalCurrencyExchangeNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    FetchExchangeDataInteractor fetchExchangeDataInteractor = targetScope.getInstance(FetchExchangeDataInteractor.class);
    GetDestinationsInteractor getDestinationsInteractor = targetScope.getInstance(GetDestinationsInteractor.class);
    GetSourcesInteractor getSourcesInteractor = targetScope.getInstance(GetSourcesInteractor.class);
    GetInitialSchemeInteractor getInitialSchemeInteractor = targetScope.getInstance(GetInitialSchemeInteractor.class);
    ValidateAmountInteractor validateAmountInteractor = targetScope.getInstance(ValidateAmountInteractor.class);
    GetExchangeRatesInteractor getExchangeRatesInteractor = targetScope.getInstance(GetExchangeRatesInteractor.class);
    GetPreferentialExchangeRatesInteractor getPreferentialExchangeRatesInteractor = targetScope.getInstance(GetPreferentialExchangeRatesInteractor.class);
    GetAvailableCurrenciesInteractor getAvailableCurrenciesInteractor = targetScope.getInstance(GetAvailableCurrenciesInteractor.class);
    GetAmountConversionInteractor getAmountConversionInteractor = targetScope.getInstance(GetAmountConversionInteractor.class);
    GetCurrencyRatesInfoInteractor getCurrencyRatesInfoInteractor = targetScope.getInstance(GetCurrencyRatesInfoInteractor.class);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    GetCommissionInteractor getCommissionInteractor = targetScope.getInstance(GetCommissionInteractor.class);
    TransferInteractor transferInteractor = targetScope.getInstance(TransferInteractor.class);
    CurrencyExchangeAnalytics currencyExchangeAnalytics = targetScope.getInstance(CurrencyExchangeAnalytics.class);
    ExchangeCurrencyAnalyticsHandler exchangeCurrencyAnalyticsHandler = targetScope.getInstance(ExchangeCurrencyAnalyticsHandler.class);
    // Every argument has a distinct type, so if the constructor's parameters are added, removed or
    // reordered without updating this list, compilation fails instead of a value landing in the
    // wrong slot.
    return new CurrencyExchangeViewModel(
       parameters, 
       localCurrencyExchangeNavigator, 
       resourceReader, 
       fetchExchangeDataInteractor, 
       getDestinationsInteractor, 
       getSourcesInteractor, 
       getInitialSchemeInteractor, 
       validateAmountInteractor, 
       getExchangeRatesInteractor, 
       getPreferentialExchangeRatesInteractor, 
       getAvailableCurrenciesInteractor, 
       getAmountConversionInteractor, 
       getCurrencyRatesInfoInteractor, 
       calculateCommissionInteractor, 
       getCommissionInteractor, 
       transferInteractor, 
       currencyExchangeAnalytics, 
       exchangeCurrencyAnalyticsHandler 
    );
  }

  /**
   * Returning the given scope unchanged keeps resolution where the request was made. A class
   * carrying a scope annotation would instead be resolved in the matching ancestor scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false because no singleton, scope, releasable or provides annotation
   * applies. As a result, Toothpick neither caches this instance in a scope nor tracks it for
   * release.
   */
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
