/*
 * Toothpick factory that assembles a TransferByPhoneDataRepository from ten dependencies, each
 * looked up by type in the scope that requests it. These cover network access, results,
 * bank-selection and session storage, bank products, client info, restrictions, product
 * invalidation and the money-operations feature. All annotation flags are false and getTargetScope
 * passes the scope through, so the factory neither pins the repository to a scope nor caches it.
 * Each call resolves every dependency again and constructs a new repository.
 */
package com.zalsavel.feature.transferbyphone.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.RestrictionsRepository;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferByPhoneDataRepository__Factory implements Factory<TransferByPhoneDataRepository> {

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(final Scope registryScope) {
    return registryScope;
  }

  /**
   * Lookups run in constructor order, and one that fails propagates its exception so no half-built
   * repository is returned.
   */
  @Override public TransferByPhoneDataRepository createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final Api param0 = targetScope.getInstance(Api.class);
    final TransferByPhoneApi param1 = targetScope.getInstance(TransferByPhoneApi.class);
    final MoneyOperationResultsStorage param2 = targetScope.getInstance(MoneyOperationResultsStorage.class);
    final BankSelectionStorage param3 = targetScope.getInstance(BankSelectionStorage.class);
    final BankProductsRepository param4 = targetScope.getInstance(BankProductsRepository.class);
    final InMemorySessionStorage param5 = targetScope.getInstance(InMemorySessionStorage.class);
    // This type needs no import because it lives in this same package.
    final TransferClientOtkritieInfoStorage param6 = targetScope.getInstance(TransferClientOtkritieInfoStorage.class);
    final RestrictionsRepository param7 = targetScope.getInstance(RestrictionsRepository.class);
    final ProductsInvalidator param8 = targetScope.getInstance(ProductsInvalidator.class);
    final MoneyOperationsFeature param9 = targetScope.getInstance(MoneyOperationsFeature.class);
    // Adding or removing a constructor parameter needs a matching lookup here at the same
    // position.
    return new TransferByPhoneDataRepository(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }
}
