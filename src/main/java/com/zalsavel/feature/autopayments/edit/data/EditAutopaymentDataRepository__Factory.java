/*
 * Toothpick factory that builds an EditAutopaymentDataRepository by resolving its five constructor
 * dependencies from the scope it is given. Each createInstance call constructs a new object. The
 * annotation flags all report false and getTargetScope returns its argument, so resolution happens
 * in the caller's scope.
 */
package com.zalsavel.feature.autopayments.edit.data;

import toothpick.Factory;
import toothpick.Scope;

public final class EditAutopaymentDataRepository__Factory implements Factory<com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Dependencies are fetched from targetScope in constructor parameter order: the edit API,
    // detailed money operations storage, autopayments storage, bank products repository and device
    // info repository.
    com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository editAutopaymentDataRepository = new com.zalsavel.feature.autopayments.edit.data.EditAutopaymentDataRepository(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.network.EditAutopaymentApi.class), 
        targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage.class), 
        targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class));
    return editAutopaymentDataRepository;
  }

  /**
   * All five flags answer false, so Toothpick has no scope, singleton or releasable marking to
   * apply for this class.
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

  /**
   * Returning the passed scope unchanged means no other scope is chosen for resolution.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
