/*
 * Creates an InternalTransferAutopaymentDataRepository for Toothpick by resolving nine
 * collaborators from the requesting scope and handing them to the constructor in one call. The
 * collaborators are storages, two feature network APIs, the generic Api, a bank products
 * repository and a ThreadScheduler. All five annotation flags return false and getTargetScope
 * hands back the incoming scope. No instance is cached, so each request builds a new repository
 * wired to whatever that scope currently binds.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferAutopaymentDataRepository__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository> {
  /**
   * This factory lets you get an instance of {@code InternalTransferAutopaymentDataRepository} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository createInstance(Scope scope) {
    // The scope chosen here is used for all nine lookups below, so they all see the same set of
    // bindings.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository bankProductsRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage productRelationsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage.class);
    com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage transferLimitsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage.class);
    // The generic Api, the AutopaymentsApi and the InternalTransferAutopaymentApi are separate
    // types, and each is looked up on its own through the scope chain.
    com.zalsavel.legacy.data.network.api.Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi autopaymentsApi = targetScope.getInstance(com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi.class);
    com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage autopaymentsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage moneyOperationTypeStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi internalTransferAutopaymentApi = targetScope.getInstance(com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The lookups run in argument order before the repository exists, so a failure in any one of
    // them propagates out and leaves no partly wired repository.
    com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository internalTransferAutopaymentDataRepository = new com.zalsavel.feature.autopayments.create.transfer.internal.data.InternalTransferAutopaymentDataRepository(bankProductsRepository, productRelationsStorage, transferLimitsStorage, api, autopaymentsApi, autopaymentsStorage, moneyOperationTypeStorage, internalTransferAutopaymentApi, threadScheduler);
    return internalTransferAutopaymentDataRepository;
  }

  /**
   * These five flags report that the target class carries none of Toothpick's scope, singleton or
   * releasable annotations, so the built instance is not cached in any scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
