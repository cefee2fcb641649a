/*
 * Assembles CreditRefillDataRepository from eleven dependencies resolved in one Toothpick scope.
 * These are seven storage and repository objects, three network APIs (Api, CreditRefillApi,
 * PublicApi) and a ThreadScheduler. Each is fetched with getInstance and passed positionally to
 * the constructor.
 */
package com.zalsavel.feature.credit.refill.data;

import com.zalsavel.feature.credit.refill.data.network.CreditRefillApi;
import com.zalsavel.feature.data.storage.credit.refill.ProductRelationsStorage;
import com.zalsavel.feature.data.storage.credit.refill.RefillLimitsStorage;
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.network.api.PublicApi;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRefillDataRepository__Factory implements Factory<CreditRefillDataRepository> {
  @Override
  public CreditRefillDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // All eleven types differ. If the constructor's parameter order changes, a mismatch in the
    // call below fails to compile instead of passing the wrong object.
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(MoneyOperationResultsStorage.class);
    DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(RestrictionsRepository.class);
    ProductRelationsStorage productRelationsStorage = targetScope.getInstance(ProductRelationsStorage.class);
    ExchangeRateStorage exchangeRateStorage = targetScope.getInstance(ExchangeRateStorage.class);
    RefillLimitsStorage refillLimitsStorage = targetScope.getInstance(RefillLimitsStorage.class);
    Api api = targetScope.getInstance(Api.class);
    CreditRefillApi creditRefillApi = targetScope.getInstance(CreditRefillApi.class);
    PublicApi publicApi = targetScope.getInstance(PublicApi.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // If Toothpick cannot resolve any one of the eleven lookups above, the repository is never
    // built and this constructor does not run.
    return new CreditRefillDataRepository(moneyOperationResultsStorage, deviceInfoRepository, bankProductsRepository, restrictionsRepository, productRelationsStorage, exchangeRateStorage, refillLimitsStorage, api, creditRefillApi, publicApi, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the repository and its dependencies are resolved where
    // the repository was requested. This matches hasScopeAnnotation returning false.
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // The factory does not mark the repository as a singleton, so each createInstance call yields
    // a separate repository unless a binding elsewhere caches it.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
