/*
 * Builds a MoneyOperationDetailsDataRepository for the Toothpick injector. It pulls the seven
 * constructor dependencies out of the requesting scope and passes them to the constructor.
 * createInstance first asks getTargetScope which scope to resolve from. That method returns the
 * scope it is given, so every dependency comes from the caller's scope or its parents. The flag
 * methods report that the class carries no scope, singleton or releasable annotations.
 */
package com.zalsavel.feature.moneyoperations.details.data;

import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage;
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsDataRepository__Factory implements Factory<MoneyOperationDetailsDataRepository> {
  @Override
  public MoneyOperationDetailsDataRepository createInstance(Scope scope) {
    // All seven lookups go through the scope returned here, so changing getTargetScope would move
    // every lookup together. A missing binding for any of the types makes the lookup fail before
    // the constructor runs.
    Scope targetScope = getTargetScope(scope);
    TemplatesStorage templatesStorage = targetScope.getInstance(TemplatesStorage.class);
    InMemorySessionStorage inMemorySessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
    MoneyOperationsStorage moneyOperationsStorage = targetScope.getInstance(MoneyOperationsStorage.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    PaymentSchemeParamsStorage paymentSchemeParamsStorage = targetScope.getInstance(PaymentSchemeParamsStorage.class);
    MoneyOperationDetailsApi moneyOperationDetailsApi = targetScope.getInstance(MoneyOperationDetailsApi.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    return new MoneyOperationDetailsDataRepository(templatesStorage, inMemorySessionStorage, moneyOperationsStorage, detailedMoneyOperationsStorage, paymentSchemeParamsStorage, moneyOperationDetailsApi, bankProductsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Each false flag tells Toothpick that this factory neither ties the instance to a particular
    // scope nor keeps or releases it as a singleton.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
