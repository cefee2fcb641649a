/*
 * Assembles InternalTransferDataRepository from sixteen collaborators resolved out of one
 * Toothpick scope. These are seven storages, two repositories, three network API clients, a thread
 * scheduler, a products invalidator and two feature entry points. createInstance resolves them one
 * at a time in the constructor's parameter order and then calls the constructor once. No caching
 * flag is set, so each request that reaches this factory makes a new repository. The collaborators
 * are whatever the scope returns, shared or not as their own bindings decide.
 */
package com.zalsavel.feature.internaltransfer.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage;
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage;
import com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsStorage;
import com.zalsavel.feature.data.storage.transfer.internal.SbpSessionStorage;
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage;
import com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.network.api.PublicApi;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferDataRepository__Factory implements Factory<InternalTransferDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public InternalTransferDataRepository createInstance(Scope scope) {
    // The target scope is the passed scope itself, so every lookup below is answered by that scope
    // or by a parent it delegates to.
    Scope targetScope = getTargetScope(scope);
    // Each lookup is keyed only by class. All sixteen types differ, so an argument moved to the
    // wrong constructor position fails to compile rather than quietly receiving another object.
    BankProductsRepository bankProductsRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    ProductRelationsStorage productRelationsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage.class);
    SbpProductRelationsStorage sbpProductRelationsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsStorage.class);
    ExchangeRateStorage exchangeRateStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage.class);
    SbpSessionStorage sbpSessionStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.SbpSessionStorage.class);
    BankSelectionStorage bankSelectionStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    MoneyOperationResultsStorage moneyOperationResultsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage.class);
    RestrictionsRepository restrictionsRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.RestrictionsRepository.class);
    TransferLimitsStorage transferLimitsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage.class);
    // Api, InternalTransferApi and PublicApi are three separate keys, so the scope must bind each
    // of them. One network client does not stand in for another.
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    InternalTransferApi internalTransferApi = targetScope.getInstance(com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi.class);
    PublicApi publicApi = targetScope.getInstance(com.zalsavel.legacy.data.network.api.PublicApi.class);
    // The scheduler comes from the same scope as everything else, so the repository uses whichever
    // ThreadScheduler that scope binds.
    ThreadScheduler schedulers = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    ProductsInvalidator productsInvalidator = targetScope.getInstance(com.zalsavel.feature.data.invalidator.products.ProductsInvalidator.class);
    MoneyOperationsFeature moneyOperationsFeature = targetScope.getInstance(com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature.class);
    // The arguments follow the constructor's parameter order. Adding a collaborator means adding
    // its lookup above and inserting it at the matching position here.
    InternalTransferDataRepository internalTransferDataRepository = new InternalTransferDataRepository(bankProductsRepository, productRelationsStorage, sbpProductRelationsStorage, exchangeRateStorage, sbpSessionStorage, bankSelectionStorage, registrationFeature, moneyOperationResultsStorage, restrictionsRepository, transferLimitsStorage, api, internalTransferApi, publicApi, schedulers, productsInvalidator, moneyOperationsFeature);
    return internalTransferDataRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Toothpick reads these flags to decide whether to cache. Because all five return false, the
   * repository stays unscoped and no instance is kept from one request to the next.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
