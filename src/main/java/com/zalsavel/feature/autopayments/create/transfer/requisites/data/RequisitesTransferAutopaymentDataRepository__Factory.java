/*
 * Builds RequisitesTransferAutopaymentDataRepository for Toothpick. createInstance resolves six
 * collaborators from the requesting scope: two storages for money operation types and
 * autopayments, two network APIs, the requisites transfer feature and a ThreadScheduler. It then
 * passes them to the repository constructor. No instance is cached here, so each request yields a
 * separate repository holding whatever the scope returns for those types.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.data;

import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature;
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.RequisitesTransferAutopaymentApi;
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi;
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage;
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferAutopaymentDataRepository__Factory implements Factory<RequisitesTransferAutopaymentDataRepository> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public RequisitesTransferAutopaymentDataRepository createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged and is reused for all six lookups.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationTypeStorage moneyOperationTypeStorage = targetScope.getInstance(MoneyOperationTypeStorage.class);
    AutopaymentsApi autopaymentsApi = targetScope.getInstance(AutopaymentsApi.class);
    AutopaymentsStorage autopaymentsStorage = targetScope.getInstance(AutopaymentsStorage.class);
    RequisitesTransferAutopaymentApi requisitesTransferAutopaymentApi = targetScope.getInstance(RequisitesTransferAutopaymentApi.class);
    RequisitesTransferFeature requisitesTransferFeature = targetScope.getInstance(RequisitesTransferFeature.class);
    // The scheduler is resolved like the other collaborators, from this scope or one of its
    // parents.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RequisitesTransferAutopaymentDataRepository(moneyOperationTypeStorage, autopaymentsApi, autopaymentsStorage, requisitesTransferAutopaymentApi, requisitesTransferFeature, threadScheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With all flags false, the repository is neither a singleton nor tied to an annotated scope.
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
}
