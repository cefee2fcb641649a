/*
 * Builds a MoneyOperationsDataRepository by resolving seventeen collaborators from the requesting
 * scope and passing them to its constructor by position. They are three network APIs (money
 * operations, autopayments, invoices), eleven storages, UserInfoDataRepository and
 * RestrictionsRepository from the legacy packages, and a ResourceReader. The factory reports no
 * singleton or scope flags, so Toothpick does not share a repository instance unless a binding
 * elsewhere makes it do so.
 */
package com.zalsavel.feature.moneyoperations.list.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsDataRepository__Factory implements Factory<MoneyOperationsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public MoneyOperationsDataRepository createInstance(Scope scope) {
    // Lookups run top to bottom. The first type that cannot be supplied throws and stops the rest,
    // so later dependencies are never created in that case.
    Scope targetScope = getTargetScope(scope);
    // The paramN variables carry no type. Only the casts below tie each value to its constructor
    // slot, so these lines and the constructor call must change together.
    Object param1 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi.class);
    Object param2 =  targetScope.getInstance(com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi.class);
    Object param3 =  targetScope.getInstance(com.zalsavel.feature.invoices.common.data.network.InvoicesApi.class);
    Object param4 =  targetScope.getInstance(com.zalsavel.feature.data.storage.templates.TemplatesStorage.class);
    Object param5 =  targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage.class);
    Object param6 =  targetScope.getInstance(com.zalsavel.feature.data.storage.invoices.InvoicesStorage.class);
    Object param7 =  targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    Object param8 =  targetScope.getInstance(com.zalsavel.legacy.data.repository.UserInfoDataRepository.class);
    // This dependency is keyed by its domain-layer type, so the repository receives whatever the
    // scope binds to that key.
    Object param9 =  targetScope.getInstance(com.zalsavel.legacy.domain.repository.RestrictionsRepository.class);
    Object param10 =  targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage.class);
    Object param11 =  targetScope.getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class);
    Object param12 =  targetScope.getInstance(com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage.class);
    Object param13 =  targetScope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class);
    Object param14 =  targetScope.getInstance(com.zalsavel.legacy.data.storage.PaymentStorage.class);
    Object param15 =  targetScope.getInstance(com.zalsavel.feature.data.storage.documents.DocumentsStorage.class);
    Object param16 =  targetScope.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    Object param17 =  targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The arguments follow the constructor's order: APIs in slots 1 to 3, storages and
    // repositories in 4 to 16, and ResourceReader last.
    MoneyOperationsDataRepository moneyOperationsDataRepository = new MoneyOperationsDataRepository(
      (com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi) param1,
      (com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi) param2,
      (com.zalsavel.feature.invoices.common.data.network.InvoicesApi) param3,
      (com.zalsavel.feature.data.storage.templates.TemplatesStorage) param4,
      (com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage) param5,
      (com.zalsavel.feature.data.storage.invoices.InvoicesStorage) param6,
      (com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage) param7,
      (com.zalsavel.legacy.data.repository.UserInfoDataRepository) param8,
      (com.zalsavel.legacy.domain.repository.RestrictionsRepository) param9,
      (com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage) param10,
      (com.zalsavel.legacy.data.storage.RegisteredStorage) param11,
      (com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage) param12,
      (com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage) param13,
      (com.zalsavel.legacy.data.storage.PaymentStorage) param14,
      (com.zalsavel.feature.data.storage.documents.DocumentsStorage) param15,
      (com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage) param16,
      (com.zalsavel.library.resources.ResourceReader) param17);
    return moneyOperationsDataRepository;
  }
  /**
   * Every flag is false, so nothing here asks Toothpick to cache the repository. A second request
   * that reaches this factory constructs another one and resolves all seventeen dependencies
   * again.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the incoming scope means the repository is built where it was requested, not in a
   * parent chosen by a scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
