/*
 * Lets Toothpick build MoneyOperationCheckDataRepository from four dependencies taken out of the
 * requesting scope: a legacy Api, a MoneyOperationCheckApi, a DetailedMoneyOperationsStorage and a
 * BankProductsRepository. getTargetScope returns the incoming scope, so all four come from it or
 * its ancestors. Nothing is cached, because every annotation flag is false.
 */
package com.zalsavel.feature.moneyoperations.check.data;

import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.moneyoperations.check.data.network.MoneyOperationCheckApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckDataRepository__Factory implements Factory<MoneyOperationCheckDataRepository> {
  @Override
  public MoneyOperationCheckDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-argument order, and if any one has no binding, creation fails
    // before the repository is built.
    Api api = targetScope.getInstance(Api.class);
    // The two API types are separate bindings, so binding only one of them is not enough.
    MoneyOperationCheckApi moneyOperationCheckApi = targetScope.getInstance(MoneyOperationCheckApi.class);
    DetailedMoneyOperationsStorage detailedMoneyOperationsStorage = targetScope.getInstance(DetailedMoneyOperationsStorage.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    return new MoneyOperationCheckDataRepository(api, moneyOperationCheckApi, detailedMoneyOperationsStorage, bankProductsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
