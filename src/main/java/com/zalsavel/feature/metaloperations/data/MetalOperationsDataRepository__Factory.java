/*
 * Assembles a MetalOperationsDataRepository from fourteen collaborators looked up in the caller's
 * scope: three repositories, five storages, four network APIs, a thread scheduler and a products
 * invalidator. Each is resolved one after another into a local and then handed straight to the
 * constructor. The factory keeps no state of its own. Its five flag methods all return false, and
 * its target scope is the one it was given, so where the repository lives and how long it lives
 * are left to whatever binding requests it.
 */
package com.zalsavel.feature.metaloperations.data;

import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.metal.MetalOperationsLimitsStorage;
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.metaloperations.data.network.MetalOperationsApi;
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.network.api.PublicApi;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsDataRepository__Factory implements Factory<MetalOperationsDataRepository> {
  @Override
  public MetalOperationsDataRepository createInstance(Scope scope) {
    // Every lookup below goes through this scope. Because getTargetScope returns its argument,
    // each of the fourteen types must be resolvable from the requesting scope or one of its
    // parents.
    Scope targetScope = getTargetScope(scope);
    BankProductsRepository bankProductsRepository =
        targetScope.getInstance(BankProductsRepository.class);
    ProductRelationsStorage productRelationsStorage =
        targetScope.getInstance(ProductRelationsStorage.class);
    ExchangeRateStorage exchangeRateStorage =
        targetScope.getInstance(ExchangeRateStorage.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage =
        targetScope.getInstance(MoneyOperationResultsStorage.class);
    DeviceInfoRepository deviceInfoRepository =
        targetScope.getInstance(DeviceInfoRepository.class);
    RestrictionsRepository restrictionsRepository =
        targetScope.getInstance(RestrictionsRepository.class);
    MetalOperationsLimitsStorage metalOperationsLimitsStorage =
        targetScope.getInstance(MetalOperationsLimitsStorage.class);
    // Api, MetalOperationsApi and PublicApi are three separate keys, each resolved on its own, so
    // each needs its own binding.
    Api api = targetScope.getInstance(Api.class);
    MetalOperationsApi metalOperationsApi = targetScope.getInstance(MetalOperationsApi.class);
    PublicApi publicApi = targetScope.getInstance(PublicApi.class);
    // The scheduler is resolved here as well as by the interactor factories, so the repository and
    // the interactors each get whatever ThreadScheduler the scope chain supplies.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage =
        targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    MoneyOperationDetailsApi moneyOperationDetailsApi =
        targetScope.getInstance(MoneyOperationDetailsApi.class);
    ProductsInvalidator productsInvalidator =
        targetScope.getInstance(ProductsInvalidator.class);
    // The argument order must match the constructor's parameter order. All fourteen types differ,
    // so a mismatch after a constructor change fails to compile rather than silently swapping
    // values.
    return new MetalOperationsDataRepository(bankProductsRepository, productRelationsStorage, exchangeRateStorage, moneyOperationResultsStorage, deviceInfoRepository, restrictionsRepository, metalOperationsLimitsStorage, api, metalOperationsApi, publicApi, threadScheduler, detailedMoneyOperationsStorage, moneyOperationDetailsApi, productsInvalidator);
  }

  /**
   * Returning false tells Toothpick not to cache the result here, so unless a binding elsewhere
   * does so, each request through this factory builds a new repository.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the incoming scope means the repository is created in the scope that asked for it,
   * not in a named ancestor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation, Toothpick does not tie this type to a particular scope, which
   * matches getTargetScope returning its argument.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
