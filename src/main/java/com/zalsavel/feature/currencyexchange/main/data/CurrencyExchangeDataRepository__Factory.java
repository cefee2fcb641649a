/*
 * Assembles a CurrencyExchangeDataRepository for Toothpick from eleven dependencies in the
 * requesting scope: two legacy repositories, five storages, three network API clients and a
 * products invalidator. All are resolved from the same scope returned by getTargetScope and passed
 * straight to the constructor in its parameter order. Nothing is cached here, and because every
 * flag method returns false, Toothpick creates a fresh repository per request.
 */
package com.zalsavel.feature.currencyexchange.main.data;

import com.zalsavel.feature.currencyexchange.main.data.network.CurrencyExchangeApi;
import com.zalsavel.feature.currencyexchange.main.domain.ExchangeLimitsStorage;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.network.api.PublicApi;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CurrencyExchangeDataRepository__Factory implements Factory<CurrencyExchangeDataRepository> {
  @Override public CurrencyExchangeDataRepository createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // BankProductsRepository and DeviceInfoRepository come from the legacy domain package, so they
    // must be bound in this scope or a parent for construction to proceed.
    BankProductsRepository bankProductsRepository = (BankProductsRepository) scope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) scope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class);
    // The storages include ExchangeLimitsStorage from this feature's domain package alongside
    // shared transfer storages; each is requested independently, so their order does not matter.
    ExchangeRateStorage exchangeRateStorage = (ExchangeRateStorage) scope.getInstance(com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage.class);
    ExchangeLimitsStorage exchangeLimitsStorage = (ExchangeLimitsStorage) scope.getInstance(com.zalsavel.feature.currencyexchange.main.domain.ExchangeLimitsStorage.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = (DetailedMoneyOperationsStorage) scope.getInstance(com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = (MoneyOperationResultsStorage) scope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage.class);
    // The feature-specific CurrencyExchangeApi is named api, while the legacy Api is named api1;
    // because their types differ, passing them in each other's place fails to compile.
    CurrencyExchangeApi api = (CurrencyExchangeApi) scope.getInstance(com.zalsavel.feature.currencyexchange.main.data.network.CurrencyExchangeApi.class);
    ProductRelationsStorage productRelationsStorage = (ProductRelationsStorage) scope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage.class);
    PublicApi publicApi = (PublicApi) scope.getInstance(com.zalsavel.legacy.data.network.api.PublicApi.class);
    Api api1 = (Api) scope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    // The invalidator is the last constructor argument, so any change to the constructor's
    // parameter list must also be applied to this lookup sequence.
    ProductsInvalidator productsInvalidator = (ProductsInvalidator) scope.getInstance(com.zalsavel.feature.data.invalidator.products.ProductsInvalidator.class);
    return new CurrencyExchangeDataRepository(bankProductsRepository, deviceInfoRepository, exchangeRateStorage, exchangeLimitsStorage, detailedMoneyOperationsStorage, moneyOperationResultsStorage, api, productRelationsStorage, publicApi, api1, productsInvalidator);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag is false, so the repository is neither a singleton nor scoped.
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
