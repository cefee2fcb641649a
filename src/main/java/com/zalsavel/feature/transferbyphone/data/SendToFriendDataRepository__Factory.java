/*
 * Toothpick factory that assembles a SendToFriendDataRepository from six scope lookups: the API,
 * the send-to-friend storage, money-operation results storage, bank products repository, products
 * invalidator and money-operations feature. Every annotation flag is false and the requesting
 * scope is used unchanged, so each dependency comes from wherever the repository is asked for.
 */
package com.zalsavel.feature.transferbyphone.data;

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature;
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage;
import com.zalsavel.feature.transferbyphone.data.network.SendToFriendApi;
import com.zalsavel.feature.transferbyphone.domain.SendToFriendStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendToFriendDataRepository__Factory implements Factory<SendToFriendDataRepository> {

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
   * Dependencies are fetched in constructor order, and a lookup that throws stops the build before
   * any repository exists.
   */
  @Override public SendToFriendDataRepository createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final SendToFriendApi param0 = targetScope.getInstance(SendToFriendApi.class);
    final SendToFriendStorage param1 = targetScope.getInstance(SendToFriendStorage.class);
    final MoneyOperationResultsStorage param2 = targetScope.getInstance(MoneyOperationResultsStorage.class);
    final BankProductsRepository param3 = targetScope.getInstance(BankProductsRepository.class);
    final ProductsInvalidator param4 = targetScope.getInstance(ProductsInvalidator.class);
    final MoneyOperationsFeature param5 = targetScope.getInstance(MoneyOperationsFeature.class);
    // Adding or removing a constructor parameter needs a matching lookup here in the same
    // position.
    return new SendToFriendDataRepository(param0, param1, param2, param3, param4, param5);
  }
}
