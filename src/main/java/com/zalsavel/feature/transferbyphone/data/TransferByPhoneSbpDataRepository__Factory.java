/*
 * Toothpick factory that assembles a TransferByPhoneSbpDataRepository from eleven dependencies
 * resolved by type from the requesting scope. These cover the APIs, SBP, bank-selection and
 * session storages, money-operation results, bank products, SBP options, SBP clients, product
 * invalidation and the money-operations feature. Every annotation flag returns false and
 * getTargetScope passes the scope through, so the factory asks for no scope binding or caching.
 * Each createInstance call repeats all eleven lookups and constructs a new repository.
 */
package com.zalsavel.feature.transferbyphone.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage;
import com.zalsavel.feature.data.storage.sbp.SbpClientsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi;
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferByPhoneSbpDataRepository__Factory implements Factory<TransferByPhoneSbpDataRepository> {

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
   * Dependencies are fetched in constructor order, and a lookup that throws ends the call before
   * anything is built.
   */
  @Override public TransferByPhoneSbpDataRepository createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final Api param0 = targetScope.getInstance(Api.class);
    final TransferByPhoneApi param1 = targetScope.getInstance(TransferByPhoneApi.class);
    final TransferByPhoneSbpStorage param2 = targetScope.getInstance(TransferByPhoneSbpStorage.class);
    final BankSelectionStorage param3 = targetScope.getInstance(BankSelectionStorage.class);
    final MoneyOperationResultsStorage param4 = targetScope.getInstance(MoneyOperationResultsStorage.class);
    final BankProductsRepository param5 = targetScope.getInstance(BankProductsRepository.class);
    final InMemorySessionStorage param6 = targetScope.getInstance(InMemorySessionStorage.class);
    // This is a same-package type, so it needs no import, and it is resolved from the same scope
    // as the others.
    final SbpOptionsInMemoryStorage param7 = targetScope.getInstance(SbpOptionsInMemoryStorage.class);
    final SbpClientsStorage param8 = targetScope.getInstance(SbpClientsStorage.class);
    final ProductsInvalidator param9 = targetScope.getInstance(ProductsInvalidator.class);
    final MoneyOperationsFeature param10 = targetScope.getInstance(MoneyOperationsFeature.class);
    // Eleven arguments are passed in the order fetched, so a constructor change needs the matching
    // lookup at the same position.
    return new TransferByPhoneSbpDataRepository(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
  }
}
